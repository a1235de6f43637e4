package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any DeviceSecurity requested through this factory ends in a NullPointerException instead of an
 * instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityModule_ProvideDeviceSecurityImplFactory implements Factory<DeviceSecurity> {
  @Override
  public final DeviceSecurity get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
