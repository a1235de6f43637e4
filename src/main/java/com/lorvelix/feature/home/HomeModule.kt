/*
 * Binds the Home feature into the singleton Hilt graph: its public API implementation and its
 * route registrations.
 */
package com.lorvelix.feature.home

import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.home.api.HomeFeatureApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** Hilt module for Home feature. */
@Module @InstallIn(SingletonComponent::class) object HomeModule {
  @Provides fun provideHomeFeatureApi(): HomeFeatureApi = HomeFeatureApiImpl()

  /**
   * Contributed into a multibound set, so providers from other features sit alongside this one.
   */
  @Provides @IntoSet fun provideHomeNavigationProvider(): NavigationProvider = HomeNavigationProvider
}
