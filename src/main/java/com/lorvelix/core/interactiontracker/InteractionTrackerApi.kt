package com.lorvelix.core.interactiontracker

/**
 * Noteworthy events tracker.
 *
 * Forwards each recorded event, with the current time, to the registered consumers.
 */
interface InteractionTrackerApi {

  /**
   * Records an interaction that occurred.  Should only be called when the event is
   * noteworthy.
   */
  fun trackInteraction()

}
