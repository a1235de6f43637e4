package com.lorvelix.core.common

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Singleton binding, so every injection point shares one ContentManager.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContentModule {

  /** Provides a singleton instance of ContentManager. */
  @Singleton
  @Provides
  fun provideContentManager(
    contentInitializer: ContentInitializer,
    contentManagerFactory: ContentManagerFactoryFactory,
  ): ContentManager {
    // Both dependencies come from the graph and are not created here.
    return ContentManager(contentInitializer, contentManagerFactory)
  }
}
