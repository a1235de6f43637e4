/*
 * Dagger factory that builds a DiscoverRepository from an IO dispatcher, a service client and
 * debug preferences. get() reads each provider once, in constructor order, and passes the values
 * to newInstance. The Singleton scope is only recorded as metadata. This class builds a new
 * repository on every get(), so keeping a single instance is up to the component that holds the
 * factory.
 */
package com.lorvelix.feature.discover;

import com.lorvelix.core.protos.serviceclient.DiscoverServiceClient;
import com.lorvelix.core.sharedpreferences.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that the dispatcher dependency is requested under the IoDispatcher qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class DiscoverRepository_Factory implements Factory<DiscoverRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DiscoverServiceClient> serviceClientProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private DiscoverRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DiscoverServiceClient> serviceClientProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceClientProvider = serviceClientProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public final DiscoverRepository get() {
    return newInstance(ioDispatcherProvider.get(), serviceClientProvider.get(), debugPreferencesProvider.get());
  }

  public static DiscoverRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DiscoverServiceClient> serviceClientProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new DiscoverRepository_Factory(ioDispatcherProvider, serviceClientProvider, debugPreferencesProvider);
  }

  /**
   * Static, so a repository can be built from explicit values without any providers.
   */
  public static DiscoverRepository newInstance(CoroutineDispatcher ioDispatcher,
      DiscoverServiceClient serviceClient, DebugPreferences debugPreferences) {
    return new DiscoverRepository(ioDispatcher, serviceClient, debugPreferences);
  }
}
