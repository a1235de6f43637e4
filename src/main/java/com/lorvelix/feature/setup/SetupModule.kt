package com.lorvelix.feature.setup

import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.setup.api.SetupFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Installed in the singleton component: the setup feature's API and its navigation routes.
 */
@Module
@InstallIn(SingletonComponent::class)
object SetupModule {
  @Provides fun providesSetupFeatureApi(): SetupFeatureApi = SetupFeatureApiImpl

  @Provides @IntoSet fun providesSetupNavigationProvider(): NavigationProvider = SetupNavigationProvider
}
