package com.lorvelix.core.common

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt module for the singleton component; it has no members.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class UtilModule {
}
