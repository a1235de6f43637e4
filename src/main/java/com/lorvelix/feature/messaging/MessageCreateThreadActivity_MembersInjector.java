/*
 * Fills MessageCreateThreadActivity's injected fields from four providers. Two of them, the
 * security API and the interaction tracker, are written through BaseActivity_MembersInjector
 * because those fields are declared on BaseActivity. The feature flags and analytics logger are
 * the activity's own fields and are written by this class's static helpers. Every injectMembers
 * call reads each provider once, so the activity gets whatever those bindings produce at that
 * time.
 */
package com.lorvelix.feature.messaging;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.security.api.SecurityFeatureApi;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageCreateThreadActivity_MembersInjector implements MembersInjector<MessageCreateThreadActivity> {
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  // Private; create is the only entry point, and the providers are stored in the order they are
  // passed.
  private MessageCreateThreadActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<MessageCreateThreadActivity> create(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new MessageCreateThreadActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, localFeatureFlagsProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(MessageCreateThreadActivity instance) {
    // BaseActivity's fields are written first, then the subclass fields, in declaration order of
    // the providers.
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    // These two go straight into MessageCreateThreadActivity's own fields, with no null checks.
    injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageCreateThreadActivity.localFeatureFlags")
  public static void injectLocalFeatureFlags(MessageCreateThreadActivity instance, LocalFeatureFlags localFeatureFlags) {
    // The static helper can also be called without an injector instance, for example when the
    // value is already at hand.
    instance.localFeatureFlags = localFeatureFlags;
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageCreateThreadActivity.analyticsLogger")
  public static void injectAnalyticsLogger(MessageCreateThreadActivity instance, AnalyticsLogger analyticsLogger) {
    // A plain assignment; the field must be accessible from this package for the write to compile.
    instance.analyticsLogger = analyticsLogger;
  }
}
