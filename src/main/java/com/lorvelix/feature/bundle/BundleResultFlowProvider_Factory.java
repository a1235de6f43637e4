package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleResultFlowProvider_Factory implements Factory<BundleResultFlowProvider> {
  /**
   * Builds a new instance on every call. No instance is cached or shared here.
   */
  @Override
  public BundleResultFlowProvider get() {
    return new BundleResultFlowProvider();
  }

  public static final class InstanceHolder {
  }
}
