package com.lorvelix.core.common

import android.content.Context
import android.content.res.Resources
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module installed in the singleton component; it provides the app's resources.
 */
@Module
@InstallIn(SingletonComponent::class)
internal object ResourcesModule {
  @Provides
  fun provideResources(@ApplicationContext context: Context): Resources = context.resources
}
