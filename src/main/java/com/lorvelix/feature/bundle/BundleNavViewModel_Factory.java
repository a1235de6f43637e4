/*
 * Supplies BundleNavViewModel objects to Dagger from a BundleRepository, an AnalyticsLogger and a
 * dispatcher. create only stores the providers. get() resolves all three in constructor order on
 * each call and builds a new view model through newInstance. The repository is Singleton-scoped in
 * its own factory, so view models made this way usually share one repository.
 */
package com.lorvelix.feature.bundle;

import com.lorvelix.core.analytics.AnalyticsLogger;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for BundleNavViewModel.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class BundleNavViewModel_Factory implements Factory<BundleNavViewModel> {
  private final Provider<BundleRepository> bundleRepositoryProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  /**
   * This is the only IoDispatcher-qualified dependency here. A plain dispatcher binding would not
   * be accepted for it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private BundleNavViewModel_Factory(Provider<BundleRepository> bundleRepositoryProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.bundleRepositoryProvider = bundleRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public BundleNavViewModel get() {
    // The resolution order is repository, then logger, then dispatcher. The first failing provider
    // stops the rest.
    return newInstance(bundleRepositoryProvider.get(), analyticsLoggerProvider.get(), ioDispatcherProvider.get());
  }

  public static BundleNavViewModel_Factory create(Provider<BundleRepository> bundleRepositoryProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new BundleNavViewModel_Factory(bundleRepositoryProvider, analyticsLoggerProvider, ioDispatcherProvider);
  }

  /**
   * Direct callers supply their own dispatcher and so decide themselves where the view model's
   * background work runs.
   */
  public static BundleNavViewModel newInstance(BundleRepository bundleRepository, AnalyticsLogger analyticsLogger, CoroutineDispatcher ioDispatcher) {
    return new BundleNavViewModel(bundleRepository, analyticsLogger, ioDispatcher);
  }
}
