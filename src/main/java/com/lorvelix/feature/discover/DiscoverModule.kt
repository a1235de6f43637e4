package com.lorvelix.feature.discover

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Empty module in the singleton component; it declares no bindings.
 */
@InstallIn(SingletonComponent::class)
@Module
class DiscoverModule
