package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any resolution of SecurityFeatureApiImpl through this factory ends in a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityFeatureApiImpl_Factory implements Factory<SecurityFeatureApiImpl> {
  @Override
  public final SecurityFeatureApiImpl get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
