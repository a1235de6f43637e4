package com.lorvelix.core.analytics

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** Hilt analytics module. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AnalyticsModule {}
