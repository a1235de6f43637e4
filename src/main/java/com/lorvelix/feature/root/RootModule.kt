/*
 * Supplies RootFeatureApi to the app-wide Hilt component; with no scope annotation, each injection
 * gets a new RootFeatureApiImpl.
 */
package com.lorvelix.feature.root

import com.lorvelix.feature.root.api.RootFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The Root Hilt module. */
@InstallIn(SingletonComponent::class)
@Module
object RootModule {
  @Provides fun provideRootFeatureApi(): RootFeatureApi = RootFeatureApiImpl()
}
