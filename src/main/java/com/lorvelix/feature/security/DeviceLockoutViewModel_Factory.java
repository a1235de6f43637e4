/*
 * Builds DeviceLockoutViewModel from device security, the lockout manager, security preferences
 * and a logout task. get() reads each of the four providers once and passes the values to
 * newInstance, which calls the constructor. The class is unscoped, so it yields a new view model
 * on every call.
 */
package com.lorvelix.feature.security;

import com.lorvelix.core.auth.Auth0LogoutTask;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of DeviceLockoutViewModel; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLockoutViewModel_Factory implements Factory<DeviceLockoutViewModel> {
  private final Provider<DeviceSecurity> deviceSecurityProvider;
  /**
   * AppLockoutManager's own factory is marked Singleton, so within a component this view model
   * gets the same manager as the SecurityModule bindings that also take it.
   */
  private final Provider<AppLockoutManager> appLockoutManagerProvider;
  private final Provider<SecurityPreferences> securityPreferencesProvider;
  private final Provider<Auth0LogoutTask> auth0LogoutTaskProvider;

  private DeviceLockoutViewModel_Factory(Provider<DeviceSecurity> deviceSecurityProvider, Provider<AppLockoutManager> appLockoutManagerProvider, Provider<SecurityPreferences> securityPreferencesProvider, Provider<Auth0LogoutTask> auth0LogoutTaskProvider) {
    this.deviceSecurityProvider = deviceSecurityProvider;
    this.appLockoutManagerProvider = appLockoutManagerProvider;
    this.securityPreferencesProvider = securityPreferencesProvider;
    this.auth0LogoutTaskProvider = auth0LogoutTaskProvider;
  }

  @Override
  public final DeviceLockoutViewModel get() {
    // Argument order must follow newInstance: device security, manager, preferences, logout task.
    return newInstance(deviceSecurityProvider.get(), appLockoutManagerProvider.get(), securityPreferencesProvider.get(), auth0LogoutTaskProvider.get());
  }

  public static DeviceLockoutViewModel_Factory create(Provider<DeviceSecurity> deviceSecurityProvider, Provider<AppLockoutManager> appLockoutManagerProvider, Provider<SecurityPreferences> securityPreferencesProvider, Provider<Auth0LogoutTask> auth0LogoutTaskProvider) {
    return new DeviceLockoutViewModel_Factory(deviceSecurityProvider, appLockoutManagerProvider, securityPreferencesProvider, auth0LogoutTaskProvider);
  }

  /**
   * Direct constructor call for callers that already hold the four values.
   */
  public static DeviceLockoutViewModel newInstance(DeviceSecurity deviceSecurity, AppLockoutManager appLockoutManager, SecurityPreferences securityPreferences, Auth0LogoutTask auth0LogoutTask) {
    return new DeviceLockoutViewModel(deviceSecurity, appLockoutManager, securityPreferences, auth0LogoutTask);
  }
}
