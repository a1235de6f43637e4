/*
 * Builds DeviceSecurityImpl from the biometric manager and the keyguard manager. The class is
 * unscoped, so each get() call reads both providers again and constructs a new DeviceSecurityImpl.
 * SecurityModule_ProvideDeviceSecurityImplFactory takes a provider of this type to back the
 * DeviceSecurity binding.
 */
package com.lorvelix.feature.security;

import android.app.KeyguardManager;
import androidx.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of DeviceSecurityImpl; the generated component calls its static method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceSecurityImpl_Factory implements Factory<DeviceSecurityImpl> {
  private final Provider<BiometricManager> biometricManagerProvider;
  private final Provider<KeyguardManager> keyguardManagerProvider;

  private DeviceSecurityImpl_Factory(Provider<BiometricManager> biometricManagerProvider, Provider<KeyguardManager> keyguardManagerProvider) {
    this.biometricManagerProvider = biometricManagerProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
  }

  @Override
  public final DeviceSecurityImpl get() {
    // Reads the biometric provider before the keyguard provider on every call.
    return newInstance(biometricManagerProvider.get(), keyguardManagerProvider.get());
  }

  public static DeviceSecurityImpl_Factory create(Provider<BiometricManager> biometricManagerProvider, Provider<KeyguardManager> keyguardManagerProvider) {
    return new DeviceSecurityImpl_Factory(biometricManagerProvider, keyguardManagerProvider);
  }

  /**
   * Direct constructor call: biometric manager first, keyguard manager second.
   */
  public static DeviceSecurityImpl newInstance(BiometricManager biometricManager, KeyguardManager keyguardManager) {
    return new DeviceSecurityImpl(biometricManager, keyguardManager);
  }
}
