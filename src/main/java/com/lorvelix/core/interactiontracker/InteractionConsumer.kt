package com.lorvelix.core.interactiontracker

import java.time.Instant

/**
 * Interface to implement to receive interaction events from [InteractionTrackerApi].
 */
interface InteractionConsumer {
  /**
   * Callback for receiving interaction events.
   *
   * @param now the current time supplied by the tracker's clock
   */
  fun onInteraction(now: Instant)
}
