package com.lorvelix.feature.profile

import com.lorvelix.core.platform.DeepLinkDestination
import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.profile.api.ProfileFeatureApi
import com.lorvelix.feature.settings.SettingsDeepLinkDestination
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Installed in the singleton component: the profile feature's API, its navigation routes, the
 * settings deep link and the user guide's address.
 */
@Module
@InstallIn(SingletonComponent::class)
object ProfileModule {
  @Provides fun provideProfileFeatureApi(): ProfileFeatureApi = ProfileFeatureApiImpl()

  @Provides @IntoSet fun provideProfileNavigationProvider(): NavigationProvider = ProfileNavigationProvider

  @Provides @IntoSet
  fun provideSettingsDeepLinkDestination(destination: SettingsDeepLinkDestination): DeepLinkDestination = destination

  @Provides @UserGuideUrl fun provideUserGuideUrl(): String = "https://app.lorvelix.example/user-guide"
}
