package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory that the generated component calls to obtain BlobConverterImpl instances.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlobConverterImpl_Factory implements Factory<BlobConverterImpl> {
  @Override
  public final BlobConverterImpl get() {
    throw null;
  }
}
