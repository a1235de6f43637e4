package com.lorvelix.core.protos.serviceclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for DiscoverServiceClient, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoverServiceClient_Factory implements Factory<DiscoverServiceClient> {
  @Override
  public DiscoverServiceClient get() {
    throw null;
  }
}
