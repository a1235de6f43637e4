/*
 * Builds an AttachmentFactory from a BlobConverterImpl and a MessagingRepository. Both come from
 * providers read on each get call. The Singleton scope metadata only records the binding's scope:
 * this class caches nothing, and every get constructs a new AttachmentFactory.
 */
package com.lorvelix.feature.messaging;

import com.lorvelix.core.common.BlobConverterImpl;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AttachmentFactory_Factory implements Factory<AttachmentFactory> {
  private final Provider<BlobConverterImpl> blobConverterProvider;
  private final Provider<MessagingRepository> messagingRepositoryProvider;

  // Private; obtain instances through create, which stores the two providers without checking
  // them.
  private AttachmentFactory_Factory(Provider<BlobConverterImpl> blobConverterProvider, Provider<MessagingRepository> messagingRepositoryProvider) {
    this.blobConverterProvider = blobConverterProvider;
    this.messagingRepositoryProvider = messagingRepositoryProvider;
  }

  @Override
  public AttachmentFactory get() {
    // Each call pulls fresh values from both providers, in constructor-parameter order.
    return newInstance(blobConverterProvider.get(), messagingRepositoryProvider.get());
  }

  public static AttachmentFactory_Factory create(Provider<BlobConverterImpl> blobConverterProvider, Provider<MessagingRepository> messagingRepositoryProvider) {
    return new AttachmentFactory_Factory(blobConverterProvider, messagingRepositoryProvider);
  }

  // Lets code that already holds both dependencies construct the object without providers.
  public static AttachmentFactory newInstance(BlobConverterImpl blobConverter, MessagingRepository messagingRepository) {
    return new AttachmentFactory(blobConverter, messagingRepository);
  }
}
