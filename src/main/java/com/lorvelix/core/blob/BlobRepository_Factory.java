/*
 * Dagger factory that assembles a BlobRepository from the blob service client, BlobDebugData, the
 * IO dispatcher and DebugPreferences. create captures four providers, and get reads them in
 * constructor order and calls newInstance. The binding's scope metadata is Singleton, so the
 * component, not this factory, keeps one repository.
 */
package com.lorvelix.core.blob;

import com.lorvelix.core.protos.serviceclient.BlobServiceClient;
import com.lorvelix.core.sharedpreferences.DebugPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@ScopeMetadata("javax.inject.Singleton")
public final class BlobRepository_Factory implements Factory<BlobRepository> {
  private final Provider<BlobServiceClient> serviceClientProvider;
  /**
   * BlobDebugData comes from its own Singleton-marked factory, which builds it from the
   * application Context.
   */
  private final Provider<BlobDebugData> blobDebugDataProvider;
  /**
   * This must be the IoDispatcher-qualified binding; the bare CoroutineDispatcher type would not
   * match, because dispatchers are bound under several qualifiers here.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<DebugPreferences> debugPreferencesProvider;

  private BlobRepository_Factory(Provider<BlobServiceClient> serviceClientProvider, Provider<BlobDebugData> blobDebugDataProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    this.serviceClientProvider = serviceClientProvider;
    this.blobDebugDataProvider = blobDebugDataProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public final BlobRepository get() {
    return newInstance(serviceClientProvider.get(), blobDebugDataProvider.get(), ioDispatcherProvider.get(), debugPreferencesProvider.get());
  }

  public static BlobRepository_Factory create(Provider<BlobServiceClient> serviceClientProvider, Provider<BlobDebugData> blobDebugDataProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<DebugPreferences> debugPreferencesProvider) {
    return new BlobRepository_Factory(serviceClientProvider, blobDebugDataProvider, ioDispatcherProvider, debugPreferencesProvider);
  }

  public static BlobRepository newInstance(BlobServiceClient serviceClient, BlobDebugData blobDebugData, CoroutineDispatcher ioDispatcher, DebugPreferences debugPreferences) {
    return new BlobRepository(serviceClient, blobDebugData, ioDispatcher, debugPreferences);
  }
}
