package com.lorvelix.core.common

import android.content.Context
import com.lorvelix.core.platform.LogsDirectory
import com.lorvelix.core.platform.WebContentDirectory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File

/**
 * Unscoped, so every injection point gets its directory under the app's files directory.
 */
@Module
@InstallIn(SingletonComponent::class)
object FileDirectoriesModule {

  /** The directory that log files are written to. */
  @LogsDirectory
  @Provides
  fun provideLogsDirectory(@ApplicationContext context: Context): File = File(context.filesDir, "logs")

  /** The directory that web content is written to. */
  @WebContentDirectory
  @Provides
  fun provideWebContentDirectory(@ApplicationContext context: Context): File =
    File(context.filesDir, "web_content")
}
