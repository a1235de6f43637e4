package com.lorvelix.feature.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DiscoverRepository instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  @Override
  public final DiscoverRepository get() {
    throw null;
  }
}
