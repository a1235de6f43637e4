package com.lorvelix.core.common

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.Clock

/**
 * Unscoped binding. The zone is the system default at the moment each clock is created.
 */
@Module
@InstallIn(SingletonComponent::class)
class DateTimeModule {

  /** Provides the default implementation for [Clock]. */
  @Provides
  fun provideClock(): Clock = Clock.systemDefaultZone()
}
