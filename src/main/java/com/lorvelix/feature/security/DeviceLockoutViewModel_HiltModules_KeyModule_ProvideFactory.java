package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * get() returns the same constant, Boolean.TRUE, on every call and never null.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLockoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
