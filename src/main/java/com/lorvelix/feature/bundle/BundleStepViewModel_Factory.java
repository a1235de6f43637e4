/*
 * Supplies BundleStepViewModel objects to Dagger from a BundleRepository and an IO dispatcher.
 * get() resolves both on each call and passes them to newInstance, which builds a new view model.
 * The repository provider is Singleton-scoped elsewhere, so each step view model normally works
 * against the same repository.
 */
package com.lorvelix.feature.bundle;

import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleStepViewModel.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class BundleStepViewModel_Factory implements Factory<BundleStepViewModel> {
  private final Provider<BundleRepository> bundleRepositoryProvider;
  /**
   * The IoDispatcher qualifier on the class applies to this dispatcher, so only the IO-qualified
   * binding fills it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BundleStepViewModel_Factory(Provider<BundleRepository> bundleRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bundleRepositoryProvider = bundleRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BundleStepViewModel get() {
    // The repository is resolved before the dispatcher. If the repository lookup throws, no
    // dispatcher is requested and no view model is returned.
    return newInstance(bundleRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static BundleStepViewModel_Factory create(Provider<BundleRepository> bundleRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BundleStepViewModel_Factory(bundleRepositoryProvider, ioDispatcherProvider);
  }

  public static BundleStepViewModel newInstance(BundleRepository bundleRepository, CoroutineDispatcher ioDispatcher) {
    return new BundleStepViewModel(bundleRepository, ioDispatcher);
  }
}
