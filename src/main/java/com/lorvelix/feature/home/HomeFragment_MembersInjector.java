package com.lorvelix.feature.home;

import dagger.MembersInjector;
import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.feature.bundle.api.BundleFeatureApi;
import com.lorvelix.feature.home.api.HomeFeatureApi;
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

  private HomeFragment_MembersInjector(Provider<HomeFeatureApi> homeFeatureApiProvider, Provider<BundleFeatureApi> bundleFeatureApiProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.homeFeatureApiProvider = homeFeatureApiProvider;
    this.bundleFeatureApiProvider = bundleFeatureApiProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomeFeatureApi> homeFeatureApiProvider, Provider<BundleFeatureApi> bundleFeatureApiProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new HomeFragment_MembersInjector(homeFeatureApiProvider, bundleFeatureApiProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    injectHomeFeatureApi(instance, homeFeatureApiProvider.get());
    injectBundleFeatureApi(instance, bundleFeatureApiProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.homeFeatureApi")
  public static void injectHomeFeatureApi(HomeFragment instance, HomeFeatureApi homeFeatureApi) {
    instance.homeFeatureApi = homeFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.bundleFeatureApi")
  public static void injectBundleFeatureApi(HomeFragment instance, BundleFeatureApi bundleFeatureApi) {
    instance.bundleFeatureApi = bundleFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.home.HomeFragment.analyticsLogger")
  public static void injectAnalyticsLogger(HomeFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
