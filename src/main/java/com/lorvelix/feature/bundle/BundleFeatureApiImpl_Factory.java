package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleFeatureApiImpl, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleFeatureApiImpl_Factory implements Factory<BundleFeatureApiImpl> {
  @Override
  public BundleFeatureApiImpl get() {
    throw null;
  }
}
