/*
 * Dagger factory for SetupViewModel, built from a SetupRepository and the dispatcher qualified as
 * the IO dispatcher. get fetches both from their providers and constructs a new view model through
 * newInstance on every call. The BindsModule in SetupViewModel_HiltModules maps the result under
 * its class key.
 */
package com.lorvelix.feature.setup;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  /**
   * Whatever this provider returns is passed straight to the view model; any sharing of one
   * repository is up to the provider.
   */
  private final Provider<SetupRepository> setupRepositoryProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private SetupViewModel_Factory(Provider<SetupRepository> setupRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.setupRepositoryProvider = setupRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public final SetupViewModel get() {
    return newInstance(setupRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<SetupRepository> setupRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SetupViewModel_Factory(setupRepositoryProvider, ioDispatcherProvider);
  }

  public static SetupViewModel newInstance(SetupRepository setupRepository, CoroutineDispatcher ioDispatcher) {
    return new SetupViewModel(setupRepository, ioDispatcher);
  }
}
