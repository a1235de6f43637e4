package com.lorvelix.core.interactiontracker

import androidx.core.util.Supplier

import com.google.common.collect.ImmutableSet

import java.time.Clock

internal class InteractionTrackerApiImpl(
    private val clockSupplier: Supplier<Clock>,
    private val consumers: ImmutableSet<InteractionConsumer>
) : InteractionTrackerApi {

  override fun trackInteraction() {
    // One timestamp is read per call, so every consumer receives the same instant.
    val timestamp = clockSupplier.get().instant()
    consumers.forEach { it.onInteraction(timestamp) }
  }

}
