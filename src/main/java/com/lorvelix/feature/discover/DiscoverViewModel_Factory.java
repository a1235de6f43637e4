/*
 * Dagger factory that builds a DiscoverViewModel from five dependencies: the discover repository,
 * an IO dispatcher, a network monitor, the concrete BundleFeatureApiImpl and the Application.
 * get() reads every provider on each call, so each call yields a new view model. The factory is
 * unscoped. DiscoverViewModel_HiltModules puts the resulting type into Hilt's view-model map.
 */
package com.lorvelix.feature.discover;

import android.app.Application;

import com.lorvelix.core.network.NetworkMonitor;
import com.lorvelix.feature.bundle.BundleFeatureApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<DiscoverRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<BundleFeatureApiImpl> bundleFeatureApiImplProvider;

  private final Provider<Application> applicationProvider;

  private DiscoverViewModel_Factory(Provider<DiscoverRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<BundleFeatureApiImpl> bundleFeatureApiImplProvider,
      Provider<Application> applicationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.bundleFeatureApiImplProvider = bundleFeatureApiImplProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final DiscoverViewModel get() {
    // The bundle dependency is the implementation class, not its interface, so the component needs
    // a binding for BundleFeatureApiImpl itself.
    return newInstance(repositoryProvider.get(), ioDispatcherProvider.get(), networkMonitorProvider.get(), bundleFeatureApiImplProvider.get(), applicationProvider.get());
  }

  public static DiscoverViewModel_Factory create(Provider<DiscoverRepository> repositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<BundleFeatureApiImpl> bundleFeatureApiImplProvider,
      Provider<Application> applicationProvider) {
    return new DiscoverViewModel_Factory(repositoryProvider, ioDispatcherProvider, networkMonitorProvider, bundleFeatureApiImplProvider, applicationProvider);
  }

  /**
   * Static, so a view model can be built from explicit values. The argument order runs repository,
   * dispatcher, monitor, bundle implementation, application.
   */
  public static DiscoverViewModel newInstance(DiscoverRepository repository,
      CoroutineDispatcher ioDispatcher, NetworkMonitor networkMonitor,
      BundleFeatureApiImpl bundleFeatureApiImpl, Application application) {
    return new DiscoverViewModel(repository, ioDispatcher, networkMonitor, bundleFeatureApiImpl, application);
  }
}
