package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Resolving BiometricAuthDialogFactory through this factory always raises a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricAuthDialogFactory_Factory implements Factory<BiometricAuthDialogFactory> {
  @Override
  public final BiometricAuthDialogFactory get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
