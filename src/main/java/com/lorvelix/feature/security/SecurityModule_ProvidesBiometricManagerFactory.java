package com.lorvelix.feature.security;

import androidx.biometric.BiometricManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any BiometricManager requested through this factory ends in a NullPointerException instead of a
 * manager.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvidesBiometricManagerFactory implements Factory<BiometricManager> {
  @Override
  public final BiometricManager get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
