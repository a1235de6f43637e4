package com.lorvelix.core.interactiontracker

import androidx.core.util.Supplier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet
import java.time.Clock

/**
 * Installed in the singleton component: the tracker, and the set of consumers it notifies.
 */
@Module
@InstallIn(SingletonComponent::class)
object InteractionTrackerModule {
  @Provides
  fun provideInteractionTrackerApi(
    clockSupplier: Supplier<Clock>,
    consumers: Set<@JvmSuppressWildcards InteractionConsumer>,
  ): InteractionTrackerApi = InteractionTrackerApiImpl(clockSupplier, consumers)

  /** Declares the set of consumers, so it resolves even when no consumer is added. */
  @Provides
  @ElementsIntoSet
  fun provideEmptyInteractionConsumerSet(): Set<InteractionConsumer> = emptySet()
}
