package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any resolution of DeviceLockoutViewModel through this factory ends in a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceLockoutViewModel_Factory implements Factory<DeviceLockoutViewModel> {
  @Override
  public final DeviceLockoutViewModel get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
