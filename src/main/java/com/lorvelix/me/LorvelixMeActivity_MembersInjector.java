/*
 * Fills LorvelixMeActivity's seven injected fields, two of which belong to BaseActivity.
 * injectMembers reads each provider once. It routes the security API and interaction tracker
 * through the static setters of BaseActivity_MembersInjector, because those fields are declared on
 * the superclass. This class only has setters for the five fields declared on LorvelixMeActivity.
 * create and the constructor take the providers in the same order that injectMembers uses them.
 */
package com.lorvelix.me;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.core.platform.NavigationProvider;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.discover.api.DiscoverFeatureApi;
import com.lorvelix.feature.home.api.HomeFeatureApi;
import com.lorvelix.feature.messaging.api.MessagingFeatureApi;
import com.lorvelix.feature.security.api.SecurityFeatureApi;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import java.util.Set;

/**
 * Members injector for LorvelixMeActivity: BaseActivity's fields through its members injector,
 * then the feature APIs, the analytics logger and the navigation providers.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LorvelixMeActivity_MembersInjector implements MembersInjector<LorvelixMeActivity> {
  // Feeds BaseActivity's security API field; no setter in this class touches it.
  private final Provider<SecurityFeatureApi> securityApiProvider;

  // Feeds BaseActivity's interaction tracker field, likewise.
  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  private final Provider<HomeFeatureApi> homeFeatureApiProvider;

  private final Provider<DiscoverFeatureApi> discoverFeatureApiProvider;

  private final Provider<MessagingFeatureApi> messageFeatureApiProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  // Provides the whole set of NavigationProvider values, which is assigned to the activity as
  // returned.
  private final Provider<Set<NavigationProvider>> navigationProvidersProvider;

  // Private; create is the only way to build this injector.
  private LorvelixMeActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<HomeFeatureApi> homeFeatureApiProvider,
      Provider<DiscoverFeatureApi> discoverFeatureApiProvider,
      Provider<MessagingFeatureApi> messageFeatureApiProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Set<NavigationProvider>> navigationProvidersProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.homeFeatureApiProvider = homeFeatureApiProvider;
    this.discoverFeatureApiProvider = discoverFeatureApiProvider;
    this.messageFeatureApiProvider = messageFeatureApiProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.navigationProvidersProvider = navigationProvidersProvider;
  }

  // Only calls the constructor, passing the seven providers unchanged.
  public static MembersInjector<LorvelixMeActivity> create(
      Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<HomeFeatureApi> homeFeatureApiProvider,
      Provider<DiscoverFeatureApi> discoverFeatureApiProvider,
      Provider<MessagingFeatureApi> messageFeatureApiProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<Set<NavigationProvider>> navigationProvidersProvider) {
    return new LorvelixMeActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, homeFeatureApiProvider, discoverFeatureApiProvider, messageFeatureApiProvider, analyticsLoggerProvider, navigationProvidersProvider);
  }

  @Override
  public void injectMembers(LorvelixMeActivity instance) {
    // Superclass fields are filled before the subclass ones, so by the time the first
    // LorvelixMeActivity field is written, the BaseActivity fields are already present.
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectHomeFeatureApi(instance, homeFeatureApiProvider.get());
    injectDiscoverFeatureApi(instance, discoverFeatureApiProvider.get());
    injectMessageFeatureApi(instance, messageFeatureApiProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    // Set last; if any earlier provider throws, the navigation set is left unassigned.
    injectNavigationProviders(instance, navigationProvidersProvider.get());
  }

  // Public static like the setters of BaseActivity_MembersInjector, so an injector for a class
  // extending LorvelixMeActivity could reuse it the same way this class reuses those.
  @InjectedFieldSignature("com.lorvelix.me.LorvelixMeActivity.homeFeatureApi")
  public static void injectHomeFeatureApi(LorvelixMeActivity instance, HomeFeatureApi homeFeatureApi) {
    instance.homeFeatureApi = homeFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.me.LorvelixMeActivity.discoverFeatureApi")
  public static void injectDiscoverFeatureApi(LorvelixMeActivity instance,
      DiscoverFeatureApi discoverFeatureApi) {
    instance.discoverFeatureApi = discoverFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.me.LorvelixMeActivity.messageFeatureApi")
  public static void injectMessageFeatureApi(LorvelixMeActivity instance,
      MessagingFeatureApi messageFeatureApi) {
    instance.messageFeatureApi = messageFeatureApi;
  }

  // Unqualified: any AnalyticsLogger binding visible to the activity component fills it.
  @InjectedFieldSignature("com.lorvelix.me.LorvelixMeActivity.analyticsLogger")
  public static void injectAnalyticsLogger(LorvelixMeActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  // An empty set is accepted; the setter checks nothing.
  @InjectedFieldSignature("com.lorvelix.me.LorvelixMeActivity.navigationProviders")
  public static void injectNavigationProviders(LorvelixMeActivity instance,
      Set<NavigationProvider> navigationProviders) {
    instance.navigationProviders = navigationProviders;
  }
}
