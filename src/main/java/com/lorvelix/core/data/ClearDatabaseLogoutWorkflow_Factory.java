/*
 * Dagger factory that builds a ClearDatabaseLogoutWorkflow from an AppDatabase and the
 * CoroutineDispatcher qualified as IoDispatcher; get resolves both providers and passes them to
 * newInstance.
 */
package com.lorvelix.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class ClearDatabaseLogoutWorkflow_Factory implements Factory<ClearDatabaseLogoutWorkflow> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ClearDatabaseLogoutWorkflow_Factory(Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ClearDatabaseLogoutWorkflow get() {
    // No instance is cached here, so each get call constructs a new workflow from whatever the
    // providers return.
    return newInstance(appDatabaseProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Entry point for generated component code; the constructor is private, so instances come only
   * from create.
   */
  public static ClearDatabaseLogoutWorkflow_Factory create(
      Provider<AppDatabase> appDatabaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ClearDatabaseLogoutWorkflow_Factory(appDatabaseProvider, ioDispatcherProvider);
  }

  /**
   * Also usable directly with ready values, bypassing the providers.
   */
  public static ClearDatabaseLogoutWorkflow newInstance(AppDatabase appDatabase,
      CoroutineDispatcher ioDispatcher) {
    return new ClearDatabaseLogoutWorkflow(appDatabase, ioDispatcher);
  }
}
