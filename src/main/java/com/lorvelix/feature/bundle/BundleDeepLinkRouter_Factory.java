package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleDeepLinkRouter, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleDeepLinkRouter_Factory implements Factory<BundleDeepLinkRouter> {
  @Override
  public BundleDeepLinkRouter get() {
    throw null;
  }
}
