package com.lorvelix.feature.setup

import com.lorvelix.feature.setup.api.SetupFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in the singleton component: the setup feature's API.
 */
@Module
@InstallIn(SingletonComponent::class)
object SetupModule {
  @Provides fun providesSetupFeatureApi(): SetupFeatureApi = SetupFeatureApiImpl
}
