/*
 * Dagger factory that builds a HomeViewModel from the Application, a BundleFeatureApi, a network
 * monitor and an IO dispatcher. get() reads every provider on each call and passes the values to
 * newInstance, so each call builds a new view model. The factory is unscoped.
 */
package com.lorvelix.feature.home;

import android.app.Application;
import com.lorvelix.core.network.NetworkMonitor;
import com.lorvelix.feature.bundle.api.BundleFeatureApi;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
@SuppressWarnings("rawtypes")
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<BundleFeatureApi> bundleFeatureApiProvider;
  private final Provider<NetworkMonitor> networkMonitorProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private HomeViewModel_Factory(Provider<Application> applicationProvider, Provider<BundleFeatureApi> bundleFeatureApiProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.bundleFeatureApiProvider = bundleFeatureApiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are read in constructor order: application first, dispatcher last.
    return newInstance(applicationProvider.get(), bundleFeatureApiProvider.get(), networkMonitorProvider.get(), ioDispatcherProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<Application> applicationProvider, Provider<BundleFeatureApi> bundleFeatureApiProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new HomeViewModel_Factory(applicationProvider, bundleFeatureApiProvider, networkMonitorProvider, ioDispatcherProvider);
  }

  /**
   * Static, so a view model can be built from explicit values. The argument order starts with the
   * application and ends with the dispatcher.
   */
  public static HomeViewModel newInstance(Application application, BundleFeatureApi bundleFeatureApi, NetworkMonitor networkMonitor, CoroutineDispatcher ioDispatcher) {
    return new HomeViewModel(application, bundleFeatureApi, networkMonitor, ioDispatcher);
  }
}
