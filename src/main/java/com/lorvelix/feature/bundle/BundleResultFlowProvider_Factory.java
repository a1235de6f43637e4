/*
 * Supplies BundleResultFlowProvider objects to Dagger. create returns one shared factory, and
 * get() and newInstance call the no-argument constructor each time. The Singleton scope makes the
 * component keep one instance, which BundleFeatureApiImpl and BundleFragment then share.
 */
package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BundleResultFlowProvider_Factory implements Factory<BundleResultFlowProvider> {
  @Override
  public BundleResultFlowProvider get() {
    return newInstance();
  }

  public static BundleResultFlowProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BundleResultFlowProvider newInstance() {
    return new BundleResultFlowProvider();
  }

  /**
   * The nested holder delays building the shared factory until create() is first called, with
   * thread safety coming from class initialisation.
   */
  private static final class InstanceHolder {
    static final BundleResultFlowProvider_Factory INSTANCE = new BundleResultFlowProvider_Factory();
  }
}
