package com.lorvelix.feature.root;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.discover.api.DiscoverFeatureApi;
import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects BaseActivity's fields through its members injector, then RootActivity's own.
 */
@QualifierMetadata
@DaggerGenerated
public final class RootActivity_MembersInjector implements MembersInjector<RootActivity> {
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<DiscoverFeatureApi> discoverFeatureApiProvider;

  private RootActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<DiscoverFeatureApi> discoverFeatureApiProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.discoverFeatureApiProvider = discoverFeatureApiProvider;
  }

  public static MembersInjector<RootActivity> create(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<DiscoverFeatureApi> discoverFeatureApiProvider) {
    return new RootActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, analyticsLoggerProvider, discoverFeatureApiProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectDiscoverFeatureApi(instance, discoverFeatureApiProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.root.RootActivity.analyticsLogger")
  public static void injectAnalyticsLogger(RootActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.lorvelix.feature.root.RootActivity.discoverFeatureApi")
  public static void injectDiscoverFeatureApi(RootActivity instance,
      DiscoverFeatureApi discoverFeatureApi) {
    instance.discoverFeatureApi = discoverFeatureApi;
  }
}
