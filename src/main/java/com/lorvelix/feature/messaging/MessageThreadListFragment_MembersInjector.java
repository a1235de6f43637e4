/*
 * Fills MessageThreadListFragment's injected fields from three providers: an FCM handler, local
 * feature flags and an analytics logger. All three fields are declared on
 * MessageThreadListFragment itself, so nothing is delegated to a base-class injector. Each
 * injectMembers call reads every provider once and writes the value directly into the field.
 */
package com.lorvelix.feature.messaging;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.feature.messaging.fcm.MessagingFCMHandler;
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
public final class MessageThreadListFragment_MembersInjector implements MembersInjector<MessageThreadListFragment> {
  private final Provider<MessagingFCMHandler> fcmHandlerProvider;

  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  // Private; instances are built only through create, which keeps the three providers as given.
  private MessageThreadListFragment_MembersInjector(Provider<MessagingFCMHandler> fcmHandlerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.fcmHandlerProvider = fcmHandlerProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<MessageThreadListFragment> create(Provider<MessagingFCMHandler> fcmHandlerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new MessageThreadListFragment_MembersInjector(fcmHandlerProvider, localFeatureFlagsProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(MessageThreadListFragment instance) {
    // Fields are set in provider order: FCM handler, then feature flags, then analytics logger.
    injectFcmHandler(instance, fcmHandlerProvider.get());
    injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageThreadListFragment.fcmHandler")
  public static void injectFcmHandler(MessageThreadListFragment instance, MessagingFCMHandler fcmHandler) {
    // The static helpers allow a single field to be set without an injector instance.
    instance.fcmHandler = fcmHandler;
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageThreadListFragment.localFeatureFlags")
  public static void injectLocalFeatureFlags(MessageThreadListFragment instance, LocalFeatureFlags localFeatureFlags) {
    instance.localFeatureFlags = localFeatureFlags;
  }

  @InjectedFieldSignature("com.lorvelix.feature.messaging.MessageThreadListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(MessageThreadListFragment instance, AnalyticsLogger analyticsLogger) {
    // A plain assignment with no null check; the field must be visible from this package.
    instance.analyticsLogger = analyticsLogger;
  }
}
