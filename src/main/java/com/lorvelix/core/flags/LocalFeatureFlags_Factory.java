package com.lorvelix.core.flags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger calls get() for each injected LocalFeatureFlags; this factory keeps no instance between
 * calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalFeatureFlags_Factory implements Factory<LocalFeatureFlags> {
  @Override
  public LocalFeatureFlags get() {
    throw null;
  }

}
