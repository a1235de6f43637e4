/*
 * Builds SecurityFeatureApiImpl, the object behind the SecurityFeatureApi binding, from nine
 * dependencies. They are device security, the lockout manager, the profile feature API, the two
 * biometric dialog factories, an I/O-qualified dispatcher, security preferences, a clock supplier
 * and local feature flags. get() reads every provider once and forwards the values positionally to
 * newInstance, which calls the constructor. The class is marked Singleton, so within one component
 * the caching wrapper around this factory builds the implementation once, while get() itself
 * always constructs.
 */
package com.lorvelix.feature.security;

import androidx.core.util.Supplier;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.feature.profile.api.ProfileFeatureApi;
import java.time.Clock;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of SecurityFeatureApiImpl; the generated component calls its static method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class SecurityFeatureApiImpl_Factory implements Factory<SecurityFeatureApiImpl> {
  private final Provider<DeviceSecurity> deviceSecurityProvider;
  /**
   * The manager is Singleton-scoped in its own factory, so this implementation shares it with the
   * lockout view model and with the login and startup workflows.
   */
  private final Provider<AppLockoutManager> appLockoutManagerProvider;
  private final Provider<ProfileFeatureApi> profileApiProvider;
  /**
   * The enrollment dialog factory is Singleton-scoped; the auth dialog factory on the next line is
   * unscoped, so it is built fresh for each implementation created.
   */
  private final Provider<BiometricEnrollmentDialogFactory> biometricEnrollmentDialogFactoryProvider;
  private final Provider<BiometricAuthDialogFactory> biometricAuthDialogFactoryProvider;
  /**
   * This dispatcher is qualified IoDispatcher, per the class's QualifierMetadata; it is not the
   * default dispatcher that the lockout manager receives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<SecurityPreferences> securityPreferencesProvider;
  /**
   * The clock arrives as a Supplier, the same form the lockout manager and the enrollment dialog
   * factory take.
   */
  private final Provider<Supplier<Clock>> clockSourceProvider;
  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private SecurityFeatureApiImpl_Factory(Provider<DeviceSecurity> deviceSecurityProvider, Provider<AppLockoutManager> appLockoutManagerProvider, Provider<ProfileFeatureApi> profileApiProvider, Provider<BiometricEnrollmentDialogFactory> biometricEnrollmentDialogFactoryProvider, Provider<BiometricAuthDialogFactory> biometricAuthDialogFactoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SecurityPreferences> securityPreferencesProvider, Provider<Supplier<Clock>> clockSourceProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    this.deviceSecurityProvider = deviceSecurityProvider;
    this.appLockoutManagerProvider = appLockoutManagerProvider;
    this.profileApiProvider = profileApiProvider;
    this.biometricEnrollmentDialogFactoryProvider = biometricEnrollmentDialogFactoryProvider;
    this.biometricAuthDialogFactoryProvider = biometricAuthDialogFactoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.securityPreferencesProvider = securityPreferencesProvider;
    this.clockSourceProvider = clockSourceProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
  }

  @Override
  public final SecurityFeatureApiImpl get() {
    // The nine providers are read in field order on every call; a provider that throws aborts
    // construction before the constructor runs.
    return newInstance(deviceSecurityProvider.get(), appLockoutManagerProvider.get(), profileApiProvider.get(), biometricEnrollmentDialogFactoryProvider.get(), biometricAuthDialogFactoryProvider.get(), ioDispatcherProvider.get(), securityPreferencesProvider.get(), clockSourceProvider.get(), localFeatureFlagsProvider.get());
  }

  public static SecurityFeatureApiImpl_Factory create(Provider<DeviceSecurity> deviceSecurityProvider, Provider<AppLockoutManager> appLockoutManagerProvider, Provider<ProfileFeatureApi> profileApiProvider, Provider<BiometricEnrollmentDialogFactory> biometricEnrollmentDialogFactoryProvider, Provider<BiometricAuthDialogFactory> biometricAuthDialogFactoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<SecurityPreferences> securityPreferencesProvider, Provider<Supplier<Clock>> clockSourceProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    return new SecurityFeatureApiImpl_Factory(deviceSecurityProvider, appLockoutManagerProvider, profileApiProvider, biometricEnrollmentDialogFactoryProvider, biometricAuthDialogFactoryProvider, ioDispatcherProvider, securityPreferencesProvider, clockSourceProvider, localFeatureFlagsProvider);
  }

  /**
   * Parameter order matches the constructor exactly, so callers that hold resolved values can use
   * it without providers.
   */
  public static SecurityFeatureApiImpl newInstance(DeviceSecurity deviceSecurity, AppLockoutManager appLockoutManager, ProfileFeatureApi profileApi, BiometricEnrollmentDialogFactory biometricEnrollmentDialogFactory, BiometricAuthDialogFactory biometricAuthDialogFactory, CoroutineDispatcher ioDispatcher, SecurityPreferences securityPreferences, Supplier<Clock> clockSource, LocalFeatureFlags localFeatureFlags) {
    return new SecurityFeatureApiImpl(deviceSecurity, appLockoutManager, profileApi, biometricEnrollmentDialogFactory, biometricAuthDialogFactory, ioDispatcher, securityPreferences, clockSource, localFeatureFlags);
  }
}
