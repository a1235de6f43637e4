package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleNavigationProvider_Factory implements Factory<BundleNavigationProvider> {
  /**
   * Builds a new instance on every call. No instance is cached or shared here.
   */
  @Override
  public BundleNavigationProvider get() {
    return new BundleNavigationProvider();
  }

  public static final class InstanceHolder {
  }
}
