/*
 * Fills MessageThreadActivity's injected fields from six providers. The security API and
 * interaction tracker fields are declared on BaseActivity, so BaseActivity_MembersInjector writes
 * them. The clock supplier, FCM handler, feature flags and analytics logger belong to
 * MessageThreadActivity and are written by the static helpers here. Each injectMembers call
 * invokes get once on every provider, and each field gets whatever its binding yields at that
 * moment.
 */
package com.lorvelix.feature.messaging;

import androidx.core.util.Supplier;
import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.messaging.fcm.MessagingFCMHandler;
import com.lorvelix.feature.security.api.SecurityFeatureApi;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import java.time.Clock;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessageThreadActivity_MembersInjector implements MembersInjector<MessageThreadActivity> {
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  // Supplies a Supplier of Clock rather than a Clock, so the activity reads the time through the
  // supplier each time it needs it.
  private final Provider<Supplier<Clock>> clockProvider;

  private final Provider<MessagingFCMHandler> fcmHandlerProvider;

  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  // Private; create is the only way to build an injector, and it keeps all six providers in the
  // given order.
  private MessageThreadActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<Supplier<Clock>> clockProvider, Provider<MessagingFCMHandler> fcmHandlerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.clockProvider = clockProvider;
    this.fcmHandlerProvider = fcmHandlerProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<MessageThreadActivity> create(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<Supplier<Clock>> clockProvider, Provider<MessagingFCMHandler> fcmHandlerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new MessageThreadActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, clockProvider, fcmHandlerProvider, localFeatureFlagsProvider, analyticsLoggerProvider);
  }

  @SuppressWarnings("KotlinInternal")
  @Override
  public void injectMembers(MessageThreadActivity instance) {
    // Base-class fields are set before the subclass's own fields, in the same order as the
    // constructor parameters.
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    // The four subclass fields follow; each is a direct assignment with no null check.
    injectClock(instance, clockProvider.get());
    injectFcmHandler(instance, fcmHandlerProvider.get());
    injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageThreadActivity.clock")
  public static void injectClock(MessageThreadActivity instance, Supplier<Clock> clock) {
    // The stored value is the Supplier itself, not a Clock read from it.
    instance.clock = clock;
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageThreadActivity.fcmHandler")
  public static void injectFcmHandler(MessageThreadActivity instance, MessagingFCMHandler fcmHandler) {
    // The helpers are static, so other code can set a single field without an injector instance.
    instance.fcmHandler = fcmHandler;
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageThreadActivity.localFeatureFlags")
  public static void injectLocalFeatureFlags(MessageThreadActivity instance, LocalFeatureFlags localFeatureFlags) {
    instance.localFeatureFlags = localFeatureFlags;
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageThreadActivity.analyticsLogger")
  public static void injectAnalyticsLogger(MessageThreadActivity instance, AnalyticsLogger analyticsLogger) {
    // Plain field write; the field must be accessible from this package.
    instance.analyticsLogger = analyticsLogger;
  }
}
