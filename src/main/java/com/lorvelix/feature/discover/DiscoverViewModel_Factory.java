package com.lorvelix.feature.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DiscoverViewModel instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  @Override
  public final DiscoverViewModel get() {
    throw null;
  }
}
