package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleNavViewModel, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleNavViewModel_Factory implements Factory<BundleNavViewModel> {
  @Override
  public BundleNavViewModel get() {
    throw null;
  }
}
