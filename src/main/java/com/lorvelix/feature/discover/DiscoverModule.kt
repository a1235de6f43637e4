package com.lorvelix.feature.discover

import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.discover.api.DiscoverFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Module in the singleton component: the feature's API, and its routes among the app's
 * navigation providers.
 */
@InstallIn(SingletonComponent::class)
@Module
object DiscoverModule {
  @Provides fun provideDiscoverFeatureApi(): DiscoverFeatureApi = DiscoverFeatureApiImpl()

  @Provides @IntoSet fun provideDiscoverNavigationProvider(): NavigationProvider = DiscoverNavigationProvider
}
