package com.lorvelix.core.common

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.io.File

/**
 * Unscoped, so every injection point gets the root directory from DirectoryProvider.
 */
@Module
@InstallIn(SingletonComponent::class)
class FileDirectoriesModule {

  /** Provides the directory results from [DirectoryProvider]. */
  @Provides
  fun provideRootDir(): File = DirectoryProvider.provideRootDirectory()
}
