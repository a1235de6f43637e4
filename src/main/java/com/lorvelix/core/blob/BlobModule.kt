package com.lorvelix.core.blob

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** A Dagger module for blob. */
@Module
@InstallIn(SingletonComponent::class)
interface BlobModule
