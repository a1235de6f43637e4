/*
 * Builds BiometricEnrollmentDialogFactory from six dependencies: device security, analytics, local
 * feature flags, security preferences, a clock supplier and an I/O-qualified dispatcher. get()
 * reads every provider once per call and forwards the values positionally to newInstance, whose
 * parameter order matches the constructor. The class is marked Singleton, yet get() itself still
 * constructs a new object on each call. The single shared instance per component comes from the
 * caching wrapper Dagger places around scoped factories.
 */
package com.lorvelix.feature.security;

import androidx.core.util.Supplier;
import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;
import java.time.Clock;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of BiometricEnrollmentDialogFactory; the generated component calls its static method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class BiometricEnrollmentDialogFactory_Factory implements Factory<BiometricEnrollmentDialogFactory> {
  /**
   * Fields are kept in constructor-argument order, which get() and create() both follow.
   */
  private final Provider<DeviceSecurity> deviceSecurityProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;
  private final Provider<SecurityPreferences> securityPreferencesProvider;
  private final Provider<Supplier<Clock>> clockSourceProvider;
  /**
   * This dispatcher carries the IoDispatcher qualifier recorded in QualifierMetadata. That makes
   * it a different binding from the default dispatcher that AppLockoutManager receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BiometricEnrollmentDialogFactory_Factory(Provider<DeviceSecurity> deviceSecurityProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<SecurityPreferences> securityPreferencesProvider, Provider<Supplier<Clock>> clockSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.deviceSecurityProvider = deviceSecurityProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.securityPreferencesProvider = securityPreferencesProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final BiometricEnrollmentDialogFactory get() {
    // Each call reads all six providers, even if an earlier call has already built an instance.
    return newInstance(deviceSecurityProvider.get(), analyticsLoggerProvider.get(), localFeatureFlagsProvider.get(), securityPreferencesProvider.get(), clockSourceProvider.get(), ioDispatcherProvider.get());
  }

  public static BiometricEnrollmentDialogFactory_Factory create(Provider<DeviceSecurity> deviceSecurityProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<SecurityPreferences> securityPreferencesProvider, Provider<Supplier<Clock>> clockSourceProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BiometricEnrollmentDialogFactory_Factory(deviceSecurityProvider, analyticsLoggerProvider, localFeatureFlagsProvider, securityPreferencesProvider, clockSourceProvider, ioDispatcherProvider);
  }

  /**
   * Direct constructor call, without providers or null checks.
   */
  public static BiometricEnrollmentDialogFactory newInstance(DeviceSecurity deviceSecurity, AnalyticsLogger analyticsLogger, LocalFeatureFlags localFeatureFlags, SecurityPreferences securityPreferences, Supplier<Clock> clockSource, CoroutineDispatcher ioDispatcher) {
    return new BiometricEnrollmentDialogFactory(deviceSecurity, analyticsLogger, localFeatureFlags, securityPreferences, clockSource, ioDispatcher);
  }
}
