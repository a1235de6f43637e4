/*
 * Dagger factory, unscoped and unqualified, that obtains an AppDatabase from its provider and
 * passes it to DataModule.Companion.provideCardDao.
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
public final class DataModule_Companion_ProvideCardDaoFactory implements Factory<CardDao> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DataModule_Companion_ProvideCardDaoFactory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public CardDao get() {
    // Nothing is cached; every get repeats the provider lookup and the module call.
    return provideCardDao(appDatabaseProvider.get());
  }

  public static DataModule_Companion_ProvideCardDaoFactory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DataModule_Companion_ProvideCardDaoFactory(appDatabaseProvider);
  }

  public static CardDao provideCardDao(AppDatabase appDatabase) {
    // checkNotNullFromProvides throws rather than letting a null CardDao reach the caller.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideCardDao(appDatabase));
  }
}
