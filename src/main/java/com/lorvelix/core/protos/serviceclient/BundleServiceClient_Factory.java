package com.lorvelix.core.protos.serviceclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleServiceClient, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleServiceClient_Factory implements Factory<BundleServiceClient> {
  @Override
  public BundleServiceClient get() {
    throw null;
  }
}
