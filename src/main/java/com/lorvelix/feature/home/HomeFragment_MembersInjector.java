/*
 * Fills the six injected fields of a HomeFragment: the home, bundle, notifications, profile and
 * security feature APIs, plus the analytics logger. create stores one provider per field.
 * injectMembers pulls a value from each provider and writes it through the matching static setter.
 * The static setters can also be used alone to set one field. Every call to injectMembers asks all
 * providers again, so whether the fragment receives shared instances depends on each provider's
 * own binding.
 */
package com.lorvelix.feature.home;

import dagger.MembersInjector;
import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.feature.bundle.api.BundleFeatureApi;
import com.lorvelix.feature.home.api.HomeFeatureApi;
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi;
import com.lorvelix.feature.profile.api.ProfileFeatureApi;
import com.lorvelix.feature.security.api.SecurityFeatureApi;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomeFeatureApi> homeFeatureApiProvider;
  private final Provider<BundleFeatureApi> bundleFeatureApiProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<NotificationsFeatureApi> notificationsFeatureApiProvider;
  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;
  private final Provider<SecurityFeatureApi> securityFeatureApiProvider;

  // All six providers are stored as given. The constructor is private, so create is the only entry
  // point.
  private HomeFragment_MembersInjector(Provider<HomeFeatureApi> homeFeatureApiProvider, Provider<BundleFeatureApi> bundleFeatureApiProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<NotificationsFeatureApi> notificationsFeatureApiProvider, Provider<ProfileFeatureApi> profileFeatureApiProvider, Provider<SecurityFeatureApi> securityFeatureApiProvider) {
    this.homeFeatureApiProvider = homeFeatureApiProvider;
    this.bundleFeatureApiProvider = bundleFeatureApiProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.notificationsFeatureApiProvider = notificationsFeatureApiProvider;
    this.profileFeatureApiProvider = profileFeatureApiProvider;
    this.securityFeatureApiProvider = securityFeatureApiProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeFeatureApi> homeFeatureApiProvider, Provider<BundleFeatureApi> bundleFeatureApiProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<NotificationsFeatureApi> notificationsFeatureApiProvider, Provider<ProfileFeatureApi> profileFeatureApiProvider, Provider<SecurityFeatureApi> securityFeatureApiProvider) {
    return new HomeFragment_MembersInjector(homeFeatureApiProvider, bundleFeatureApiProvider, analyticsLoggerProvider, notificationsFeatureApiProvider, profileFeatureApiProvider, securityFeatureApiProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Order of assignment is home API, bundle API, analytics logger, notifications API, profile
    // API, security API. If a provider throws partway, the fields after it remain unset.
    injectHomeFeatureApi(instance, homeFeatureApiProvider.get());
    injectBundleFeatureApi(instance, bundleFeatureApiProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectNotificationsFeatureApi(instance, notificationsFeatureApiProvider.get());
    injectProfileFeatureApi(instance, profileFeatureApiProvider.get());
    injectSecurityFeatureApi(instance, securityFeatureApiProvider.get());
  }

  // The annotation names the target field. Each setter assigns its argument directly with no null
  // check, so the fields must stay visible to this package.
  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.homeFeatureApi")
  public static void injectHomeFeatureApi(HomeFragment instance, HomeFeatureApi homeFeatureApi) {
    instance.homeFeatureApi = homeFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.bundleFeatureApi")
  public static void injectBundleFeatureApi(HomeFragment instance, BundleFeatureApi bundleFeatureApi) {
    // A null value is stored as given; nothing here rejects it.
    instance.bundleFeatureApi = bundleFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.analyticsLogger")
  public static void injectAnalyticsLogger(HomeFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.notificationsFeatureApi")
  public static void injectNotificationsFeatureApi(HomeFragment instance, NotificationsFeatureApi notificationsFeatureApi) {
    instance.notificationsFeatureApi = notificationsFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.profileFeatureApi")
  public static void injectProfileFeatureApi(HomeFragment instance, ProfileFeatureApi profileFeatureApi) {
    instance.profileFeatureApi = profileFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.securityFeatureApi")
  public static void injectSecurityFeatureApi(HomeFragment instance, SecurityFeatureApi securityFeatureApi) {
    // The last field written during injectMembers, so it is set only if every earlier provider
    // succeeded.
    instance.securityFeatureApi = securityFeatureApi;
  }
}
