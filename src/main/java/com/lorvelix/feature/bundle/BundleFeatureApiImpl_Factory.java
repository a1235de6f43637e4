/*
 * Supplies BundleFeatureApiImpl objects to Dagger from a BundleRepository and a
 * BundleResultFlowProvider. create keeps the providers. Each get() resolves both and passes them
 * to newInstance, which builds a new implementation per call. Both dependencies are marked
 * Singleton in their own factories, so separate implementation objects normally share one
 * repository and one result flow provider.
 */
package com.lorvelix.feature.bundle;

import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleFeatureApiImpl_Factory implements Factory<BundleFeatureApiImpl> {
  private final Provider<BundleRepository> bundleRepositoryProvider;
  /**
   * The doubled name comes from the field naming the provider of a type that is itself called a
   * provider.
   */
  private final Provider<BundleResultFlowProvider> bundleResultFlowProviderProvider;

  private BundleFeatureApiImpl_Factory(Provider<BundleRepository> bundleRepositoryProvider, Provider<BundleResultFlowProvider> bundleResultFlowProviderProvider) {
    this.bundleRepositoryProvider = bundleRepositoryProvider;
    this.bundleResultFlowProviderProvider = bundleResultFlowProviderProvider;
  }

  @Override
  public BundleFeatureApiImpl get() {
    // The repository is resolved first. BundleRepository has nine dependencies of its own, so this
    // is usually the heavier lookup.
    return newInstance(bundleRepositoryProvider.get(), bundleResultFlowProviderProvider.get());
  }

  public static BundleFeatureApiImpl_Factory create(Provider<BundleRepository> bundleRepositoryProvider, Provider<BundleResultFlowProvider> bundleResultFlowProviderProvider) {
    return new BundleFeatureApiImpl_Factory(bundleRepositoryProvider, bundleResultFlowProviderProvider);
  }

  public static BundleFeatureApiImpl newInstance(BundleRepository bundleRepository, BundleResultFlowProvider bundleResultFlowProvider) {
    return new BundleFeatureApiImpl(bundleRepository, bundleResultFlowProvider);
  }
}
