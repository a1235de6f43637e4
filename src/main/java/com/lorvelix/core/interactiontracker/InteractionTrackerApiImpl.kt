/*
 * Stamps each tracked interaction with one instant from the injected clock and hands that same
 * instant to every injected consumer.
 */
package com.lorvelix.core.interactiontracker

import androidx.core.util.Supplier

import java.time.Clock

import javax.inject.Inject

internal class InteractionTrackerApiImpl @Inject constructor(
    private val clockSupplier: Supplier<Clock>,
    private val consumers: Set<@JvmSuppressWildcards InteractionConsumer>
) : InteractionTrackerApi {

  override fun trackInteraction() {
    val timestamp = clockSupplier.get().instant()
    consumers.forEach { it.onInteraction(timestamp) }
  }

}
