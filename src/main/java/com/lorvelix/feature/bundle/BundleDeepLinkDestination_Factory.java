package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleDeepLinkDestination, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleDeepLinkDestination_Factory implements Factory<BundleDeepLinkDestination> {
  @Override
  public BundleDeepLinkDestination get() {
    throw null;
  }
}
