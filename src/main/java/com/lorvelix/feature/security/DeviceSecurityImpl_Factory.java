package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any resolution of DeviceSecurityImpl through this factory ends in a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceSecurityImpl_Factory implements Factory<DeviceSecurityImpl> {
  @Override
  public final DeviceSecurityImpl get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
