/*
 * Exposes BlobConverterImpl under the BlobConverter type by passing it through ContentModule's
 * provide method. get reads an implementation from its provider, and provideBlobConverter hands it
 * to the module and null-checks the result. Callers that ask for BlobConverter receive whatever
 * the module returns for that implementation.
 */
package com.lorvelix.core.common;

import com.lorvelix.core.platform.BlobConverter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the BlobConverter binding from com.lorvelix.core.platform.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentModule_ProvideBlobConverterFactory implements Factory<BlobConverter> {
  private final Provider<BlobConverterImpl> blobConverterProvider;

  private ContentModule_ProvideBlobConverterFactory(Provider<BlobConverterImpl> blobConverterProvider) {
    this.blobConverterProvider = blobConverterProvider;
  }

  @Override
  public final BlobConverter get() {
    return provideBlobConverter(blobConverterProvider.get());
  }

  public static ContentModule_ProvideBlobConverterFactory create(Provider<BlobConverterImpl> blobConverterProvider) {
    return new ContentModule_ProvideBlobConverterFactory(blobConverterProvider);
  }

  public static BlobConverter provideBlobConverter(BlobConverterImpl blobConverter) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so a module that
    // returns null fails here, at provision time.
    return Preconditions.checkNotNullFromProvides(ContentModule.INSTANCE.provideBlobConverter(blobConverter));
  }
}
