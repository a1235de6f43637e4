package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Resolving BiometricEnrollmentDialogFactory through this factory always raises a
 * NullPointerException for the caller.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BiometricEnrollmentDialogFactory_Factory implements Factory<BiometricEnrollmentDialogFactory> {
  @Override
  public final BiometricEnrollmentDialogFactory get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
