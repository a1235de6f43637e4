/*
 * Fills DeviceLockoutActivity's analytics logger and security feature API from providers passed to
 * create. injectMembers reads each provider once and writes the logger first, then the API. The
 * static setters assign the fields directly and can also be called alone.
 */
package com.lorvelix.feature.security;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for DeviceLockoutActivity: the analytics logger and the security feature's API.
 */
@QualifierMetadata
@DaggerGenerated
public final class DeviceLockoutActivity_MembersInjector implements MembersInjector<DeviceLockoutActivity> {
  /**
   * Providers are kept so that each injectMembers call does fresh lookups.
   */
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<SecurityFeatureApi> securityFeatureApiProvider;

  private DeviceLockoutActivity_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SecurityFeatureApi> securityFeatureApiProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.securityFeatureApiProvider = securityFeatureApiProvider;
  }

  /**
   * Only way to build the injector, since the constructor is private.
   */
  public static MembersInjector<DeviceLockoutActivity> create(Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SecurityFeatureApi> securityFeatureApiProvider) {
    return new DeviceLockoutActivity_MembersInjector(analyticsLoggerProvider, securityFeatureApiProvider);
  }

  @Override
  public void injectMembers(DeviceLockoutActivity instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectSecurityFeatureApi(instance, securityFeatureApiProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.security.DeviceLockoutActivity.analyticsLogger")
  public static void injectAnalyticsLogger(DeviceLockoutActivity instance, AnalyticsLogger analyticsLogger) {
    // Direct field write, so the field must be accessible from this same-package class; a null
    // value is stored as given.
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.lorvelix.feature.security.DeviceLockoutActivity.securityFeatureApi")
  public static void injectSecurityFeatureApi(DeviceLockoutActivity instance, SecurityFeatureApi securityFeatureApi) {
    instance.securityFeatureApi = securityFeatureApi;
  }
}
