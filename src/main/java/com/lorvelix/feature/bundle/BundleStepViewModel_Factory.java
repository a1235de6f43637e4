package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleStepViewModel, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleStepViewModel_Factory implements Factory<BundleStepViewModel> {
  @Override
  public BundleStepViewModel get() {
    throw null;
  }
}
