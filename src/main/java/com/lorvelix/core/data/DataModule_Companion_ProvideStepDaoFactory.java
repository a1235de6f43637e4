/*
 * Dagger factory, unscoped and unqualified, that maps the provided AppDatabase to a StepDao via
 * DataModule.Companion.provideStepDao.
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
public final class DataModule_Companion_ProvideStepDaoFactory implements Factory<StepDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_Companion_ProvideStepDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public StepDao get() {
    // Every get fetches the database again and repeats the module call; no result is kept.
    return provideStepDao(appDatabaseProvider.get());
  }

  public static DataModule_Companion_ProvideStepDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_Companion_ProvideStepDaoFactory(appDatabaseProvider);
  }

  public static StepDao provideStepDao(AppDatabase appDatabase) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideStepDao(appDatabase));
  }
}
