package com.lorvelix.feature.common

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Provides dependencies for the common package. */
@InstallIn(SingletonComponent::class)
@Module
internal abstract class CommonModule
