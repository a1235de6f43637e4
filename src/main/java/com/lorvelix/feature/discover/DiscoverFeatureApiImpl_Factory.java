/*
 * Dagger factory that builds a new DiscoverFeatureApiImpl with its no-argument constructor on
 * every get(); it takes no dependencies and keeps no state.
 */
package com.lorvelix.feature.discover;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscoverFeatureApiImpl_Factory implements Factory<DiscoverFeatureApiImpl> {
  @Override
  public final DiscoverFeatureApiImpl get() {
    return new DiscoverFeatureApiImpl();
  }

  public static final class InstanceHolder {
  }
}
