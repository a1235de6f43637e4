/*
 * Dagger factory that turns an AppDatabase from its provider into a BundleDao through
 * DataModule.Companion.provideBundleDao; it carries no scope or qualifier.
 */
package com.lorvelix.core.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataModule_Companion_ProvideBundleDaoFactory implements Factory<BundleDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_Companion_ProvideBundleDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BundleDao get() {
    // Resolves the database provider and calls the module method again on each get.
    return provideBundleDao(appDatabaseProvider.get());
  }

  public static DataModule_Companion_ProvideBundleDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_Companion_ProvideBundleDaoFactory(appDatabaseProvider);
  }

  public static BundleDao provideBundleDao(AppDatabase appDatabase) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideBundleDao(appDatabase));
  }
}
