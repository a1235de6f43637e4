package com.lorvelix.core.common

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for the singleton component; it binds the PDF converter.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UtilModule {
  @Binds abstract fun bindPdfConverter(pdfConverter: PdfConverterImpl): PdfConverter
}
