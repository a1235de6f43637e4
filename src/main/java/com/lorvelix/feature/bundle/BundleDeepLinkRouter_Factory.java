/*
 * Supplies BundleDeepLinkRouter objects to Dagger, each wrapping a BundleFeatureApiImpl. get()
 * resolves the implementation provider and constructs a new router through newInstance on every
 * call. No scope applies.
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
public final class BundleDeepLinkRouter_Factory implements Factory<BundleDeepLinkRouter> {
  /**
   * The router depends on the concrete BundleFeatureApiImpl, not on an interface, so this binding
   * needs the implementation class itself.
   */
  private final Provider<BundleFeatureApiImpl> bundleFeatureApiImplProvider;

  private BundleDeepLinkRouter_Factory(Provider<BundleFeatureApiImpl> bundleFeatureApiImplProvider) {
    this.bundleFeatureApiImplProvider = bundleFeatureApiImplProvider;
  }

  @Override
  public BundleDeepLinkRouter get() {
    return newInstance(bundleFeatureApiImplProvider.get());
  }

  public static BundleDeepLinkRouter_Factory create(Provider<BundleFeatureApiImpl> bundleFeatureApiImplProvider) {
    return new BundleDeepLinkRouter_Factory(bundleFeatureApiImplProvider);
  }

  public static BundleDeepLinkRouter newInstance(BundleFeatureApiImpl bundleFeatureApiImpl) {
    return new BundleDeepLinkRouter(bundleFeatureApiImpl);
  }
}
