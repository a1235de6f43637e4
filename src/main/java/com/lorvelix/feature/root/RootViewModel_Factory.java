package com.lorvelix.feature.root;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Any resolution of RootViewModel through this factory ends in a NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  @Override
  public final RootViewModel get() {
    // Always throws; this factory provides no instance.
    throw null;
  }
}
