package com.lorvelix.core.protos.serviceclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BlobServiceClient, with an unqualified and unscoped binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlobServiceClient_Factory implements Factory<BlobServiceClient> {
  @Override
  public BlobServiceClient get() {
    throw null;
  }
}
