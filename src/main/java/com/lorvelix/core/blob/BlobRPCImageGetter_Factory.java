/*
 * Dagger factory that wraps a BlobRepository in a new BlobRPCImageGetter. create stores the
 * repository provider, and each get reads it and calls the constructor through newInstance. No
 * scope is declared, so each request yields a separate getter, while the repository it receives
 * may be shared if its own binding is scoped.
 */
package com.lorvelix.core.blob;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BlobRPCImageGetter_Factory implements Factory<BlobRPCImageGetter> {
  private final Provider<BlobRepository> blobRepositoryProvider;

  private BlobRPCImageGetter_Factory(Provider<BlobRepository> blobRepositoryProvider) {
    this.blobRepositoryProvider = blobRepositoryProvider;
  }

  @Override
  public final BlobRPCImageGetter get() {
    return newInstance(blobRepositoryProvider.get());
  }

  public static BlobRPCImageGetter_Factory create(Provider<BlobRepository> blobRepositoryProvider) {
    return new BlobRPCImageGetter_Factory(blobRepositoryProvider);
  }

  public static BlobRPCImageGetter newInstance(BlobRepository blobRepository) {
    return new BlobRPCImageGetter(blobRepository);
  }
}
