/*
 * Fills the seven injected fields of a RootActivity from providers handed in through create. Each
 * injectMembers call asks every provider for one value and stores it. The two fields declared on
 * BaseActivity are written first, through BaseActivity_MembersInjector. The five declared on
 * RootActivity follow, through the static inject methods here. Those static methods can also be
 * called alone, so a caller can set one field without holding any providers.
 */
package com.lorvelix.feature.root;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.core.platform.NavigationProvider;
import com.lorvelix.feature.discover.api.DiscoverFeatureApi;
import com.lorvelix.feature.home.api.HomeFeatureApi;
import com.lorvelix.feature.messaging.api.MessagingFeatureApi;
import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.MembersInjector;
import java.util.Set;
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
  /**
   * Providers are held rather than values, so each injectMembers call does fresh lookups; whether
   * a lookup returns the same object each time depends on how the binding is scoped.
   */
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<DiscoverFeatureApi> discoverFeatureApiProvider;

  private final Provider<MessagingFeatureApi> messagingFeatureApiProvider;

  private final Provider<HomeFeatureApi> homeFeatureApiProvider;

  private final Provider<Set<NavigationProvider>> navigationProvidersProvider;

  /**
   * Private, so instances come only from create, which passes the providers in this same order.
   */
  private RootActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<DiscoverFeatureApi> discoverFeatureApiProvider,
      Provider<MessagingFeatureApi> messagingFeatureApiProvider,
      Provider<HomeFeatureApi> homeFeatureApiProvider,
      Provider<Set<NavigationProvider>> navigationProvidersProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.discoverFeatureApiProvider = discoverFeatureApiProvider;
    this.messagingFeatureApiProvider = messagingFeatureApiProvider;
    this.homeFeatureApiProvider = homeFeatureApiProvider;
    this.navigationProvidersProvider = navigationProvidersProvider;
  }

  /**
   * Only way to build the injector, since the constructor is private.
   */
  public static MembersInjector<RootActivity> create(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<DiscoverFeatureApi> discoverFeatureApiProvider,
      Provider<MessagingFeatureApi> messagingFeatureApiProvider,
      Provider<HomeFeatureApi> homeFeatureApiProvider,
      Provider<Set<NavigationProvider>> navigationProvidersProvider) {
    return new RootActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, analyticsLoggerProvider, discoverFeatureApiProvider, messagingFeatureApiProvider, homeFeatureApiProvider, navigationProvidersProvider);
  }

  @Override
  public void injectMembers(RootActivity instance) {
    // Base class fields are written before the subclass's own; these two go through BaseActivity's
    // injector because the fields belong to that class.
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectDiscoverFeatureApi(instance, discoverFeatureApiProvider.get());
    injectMessagingFeatureApi(instance, messagingFeatureApiProvider.get());
    injectHomeFeatureApi(instance, homeFeatureApiProvider.get());
    // One get() call yields the set that is assigned; no element check is made here, so an empty
    // set is accepted like any other.
    injectNavigationProviders(instance, navigationProvidersProvider.get());
  }

  /**
   * Writes the field directly, so RootActivity.analyticsLogger must be accessible from this
   * same-package class; the annotation records which field this method targets.
   */
  @InjectedFieldSignature("com.lorvelix.feature.root.RootActivity.analyticsLogger")
  public static void injectAnalyticsLogger(RootActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.lorvelix.feature.root.RootActivity.discoverFeatureApi")
  public static void injectDiscoverFeatureApi(RootActivity instance,
      DiscoverFeatureApi discoverFeatureApi) {
    instance.discoverFeatureApi = discoverFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.root.RootActivity.messagingFeatureApi")
  public static void injectMessagingFeatureApi(RootActivity instance, MessagingFeatureApi messagingFeatureApi) {
    instance.messagingFeatureApi = messagingFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.root.RootActivity.homeFeatureApi")
  public static void injectHomeFeatureApi(RootActivity instance, HomeFeatureApi homeFeatureApi) {
    instance.homeFeatureApi = homeFeatureApi;
  }

  /**
   * Like the other static setters, it only assigns; a null argument is stored without complaint.
   */
  @InjectedFieldSignature("com.lorvelix.feature.root.RootActivity.navigationProviders")
  public static void injectNavigationProviders(RootActivity instance,
      Set<NavigationProvider> navigationProviders) {
    instance.navigationProviders = navigationProviders;
  }
}
