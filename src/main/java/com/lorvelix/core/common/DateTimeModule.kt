package com.lorvelix.core.common

import androidx.core.util.Supplier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.Clock

/**
 * Unscoped binding. The zone is the system default at the moment each clock is supplied.
 */
@Module
@InstallIn(SingletonComponent::class)
object DateTimeModule {

  /** Provides the default source of [Clock]s. */
  @Provides
  fun provideClockSource(): Supplier<Clock> = SystemClockSupplier()
}
