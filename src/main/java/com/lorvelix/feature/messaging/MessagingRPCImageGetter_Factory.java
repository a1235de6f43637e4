/*
 * Builds MessagingRPCImageGetter from four dependencies: the real MessagingServiceClient, a
 * FakeMessagingServiceClient, DebugPreferences, and a CoroutineDispatcher qualified as
 * IoDispatcher. create only stores the providers. get resolves all four in constructor order and
 * forwards them to newInstance. Nothing here chooses between the real and fake client: both are
 * resolved and passed on every call, and any choice between them is left to the image getter.
 */
package com.lorvelix.feature.messaging;

import com.lorvelix.core.protos.serviceclient.MessagingServiceClient;
import com.lorvelix.core.sharedpreferences.DebugPreferences;
import com.lorvelix.feature.messaging.FakeMessagingServiceClient;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get returns a new image getter. The only qualifier recorded is IoDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class MessagingRPCImageGetter_Factory implements Factory<MessagingRPCImageGetter> {
  private final Provider<MessagingServiceClient> serviceClientProvider;
  private final Provider<FakeMessagingServiceClient> fakeServiceClientProvider;
  private final Provider<DebugPreferences> debugPreferencesProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private MessagingRPCImageGetter_Factory(Provider<MessagingServiceClient> serviceClientProvider, Provider<FakeMessagingServiceClient> fakeServiceClientProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.serviceClientProvider = serviceClientProvider;
    this.fakeServiceClientProvider = fakeServiceClientProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public MessagingRPCImageGetter get() {
    // Every call resolves all four providers, including the fake client, whether or not the getter
    // uses it.
    return newInstance(serviceClientProvider.get(), fakeServiceClientProvider.get(), debugPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static MessagingRPCImageGetter_Factory create(Provider<MessagingServiceClient> serviceClientProvider, Provider<FakeMessagingServiceClient> fakeServiceClientProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new MessagingRPCImageGetter_Factory(serviceClientProvider, fakeServiceClientProvider, debugPreferencesProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction for callers that already hold the four instances. Parameter order mirrors
   * the constructor.
   */
  public static MessagingRPCImageGetter newInstance(MessagingServiceClient serviceClient, FakeMessagingServiceClient fakeServiceClient, DebugPreferences debugPreferences, CoroutineDispatcher ioDispatcher) {
    return new MessagingRPCImageGetter(serviceClient, fakeServiceClient, debugPreferences, ioDispatcher);
  }
}
