/*
 * A Hilt module in the singleton component that builds one Room database named app_database,
 * provides its three DAOs, and adds the database-clearing workflow to the set of logout workflows.
 */
package com.lorvelix.core.data

import android.content.Context
import androidx.room.Room
import com.lorvelix.core.platform.LogoutWorkflow
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {
  /**
   * IntoSet adds this binding to the multibound Set of LogoutWorkflow, alongside any other
   * contributions.
   */
  @Binds @IntoSet abstract fun bindClearDatabaseLogoutWorkflow(workflow: ClearDatabaseLogoutWorkflow): LogoutWorkflow

  companion object {
    /**
     * No migrations are registered, so opening an existing file at an older schema version fails.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
      Room.databaseBuilder(context, AppDatabase::class.java, "app_database").build()

    /**
     * The DAO providers are unscoped, but each one reads from the single database instance.
     */
    @Provides fun provideBundleDao(appDatabase: AppDatabase): BundleDao = appDatabase.getBundleDao()

    @Provides fun provideCardDao(appDatabase: AppDatabase): CardDao = appDatabase.getCardDao()

    @Provides fun provideStepDao(appDatabase: AppDatabase): StepDao = appDatabase.getStepDao()
  }
}
