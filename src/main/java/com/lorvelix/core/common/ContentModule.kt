/*
 * Singleton-component Hilt bindings that expose BlobConverterImpl as BlobConverter and supply the
 * ContentResolver that BlobConverterImpl takes as a constructor argument.
 */
package com.lorvelix.core.common

import android.content.ContentResolver
import android.content.Context
import com.lorvelix.core.platform.BlobConverter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Provides access to content behind Uris.
 */
@Module
@InstallIn(SingletonComponent::class)
object ContentModule {

  @Provides
  fun provideBlobConverter(blobConverter: BlobConverterImpl): BlobConverter = blobConverter

  /**
   * Taken from the application context, so the resolver is not tied to any activity's lifetime.
   */
  @Provides
  fun provideContentResolver(@ApplicationContext context: Context): ContentResolver =
    context.contentResolver
}
