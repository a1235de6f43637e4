package com.lorvelix.core.blob;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain BlobRPCImageGetter instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlobRPCImageGetter_Factory implements Factory<BlobRPCImageGetter> {
  @Override
  public final BlobRPCImageGetter get() {
    throw null;
  }
}
