/*
 * Dagger factory that builds a SetupRepository from the user-profile service client and the
 * coroutine dispatcher qualified as the IO dispatcher. Each get fetches both from their providers
 * and calls newInstance, so this class itself creates a new repository every time. The Singleton
 * scope recorded in its metadata is not enforced by this class.
 */
package com.lorvelix.feature.setup;

import com.lorvelix.core.protos.serviceclient.UserProfileServiceClient;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class SetupRepository_Factory implements Factory<SetupRepository> {
  private final Provider<UserProfileServiceClient> userProfileClientProvider;
  /**
   * Supplies the dispatcher bound under the IoDispatcher qualifier; the repository receives it at
   * construction.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SetupRepository_Factory(Provider<UserProfileServiceClient> userProfileClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userProfileClientProvider = userProfileClientProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final SetupRepository get() {
    return newInstance(userProfileClientProvider.get(), ioDispatcherProvider.get());
  }

  public static SetupRepository_Factory create(Provider<UserProfileServiceClient> userProfileClientProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetupRepository_Factory(userProfileClientProvider, ioDispatcherProvider);
  }

  public static SetupRepository newInstance(UserProfileServiceClient userProfileClient, CoroutineDispatcher ioDispatcher) {
    return new SetupRepository(userProfileClient, ioDispatcher);
  }
}
