package com.lorvelix.core.analytics

/**
 * Convenience object to grab and hold the analytics components of a given screen.
 *
 * Used mostly by [logEvent] and [logClick].
 */
data class AnalyticsID(
  val screenID: AnalyticsScreenID?,
  val controlID: AnalyticsControlID?,
  val actionID: AnalyticsActionID,
)
