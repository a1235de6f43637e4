/*
 * Builds BiometricAuthDialogFactory from one DeviceSecurity provider. The class carries no scope,
 * so get() reads the provider and makes a new dialog factory on each call.
 */
package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of BiometricAuthDialogFactory; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricAuthDialogFactory_Factory implements Factory<BiometricAuthDialogFactory> {
  private final Provider<DeviceSecurity> deviceSecurityProvider;

  private BiometricAuthDialogFactory_Factory(Provider<DeviceSecurity> deviceSecurityProvider) {
    this.deviceSecurityProvider = deviceSecurityProvider;
  }

  @Override
  public final BiometricAuthDialogFactory get() {
    return newInstance(deviceSecurityProvider.get());
  }

  public static BiometricAuthDialogFactory_Factory create(Provider<DeviceSecurity> deviceSecurityProvider) {
    return new BiometricAuthDialogFactory_Factory(deviceSecurityProvider);
  }

  /**
   * Plain constructor call for callers that already hold a DeviceSecurity; no null check is made
   * on the argument.
   */
  public static BiometricAuthDialogFactory newInstance(DeviceSecurity deviceSecurity) {
    return new BiometricAuthDialogFactory(deviceSecurity);
  }
}
