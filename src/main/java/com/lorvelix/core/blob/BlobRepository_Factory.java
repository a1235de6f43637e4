package com.lorvelix.core.blob;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain BlobRepository instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlobRepository_Factory implements Factory<BlobRepository> {
  @Override
  public final BlobRepository get() {
    throw null;
  }
}
