package com.lorvelix.core.common;

import com.lorvelix.core.platform.BlobConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the BlobConverter binding from com.lorvelix.core.platform.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentModule_ProvideBlobConverterFactory implements Factory<BlobConverter> {
  @Override
  public final BlobConverter get() {
    throw null;
  }
}
