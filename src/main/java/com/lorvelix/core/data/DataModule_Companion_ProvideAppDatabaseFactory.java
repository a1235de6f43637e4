/*
 * Dagger factory that takes the application Context from its provider and asks
 * DataModule.Companion to build the AppDatabase.
 */
package com.lorvelix.core.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DataModule_Companion_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  private DataModule_Companion_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // Calls the module method on every get; the Singleton scope in the metadata is applied by the
    // component, not by this factory.
    return provideAppDatabase(contextProvider.get());
  }

  public static DataModule_Companion_ProvideAppDatabaseFactory create(
      Provider<Context> contextProvider) {
    return new DataModule_Companion_ProvideAppDatabaseFactory(contextProvider);
  }

  public static AppDatabase provideAppDatabase(Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null database.
    return Preconditions.checkNotNullFromProvides(DataModule.Companion.provideAppDatabase(context));
  }
}
