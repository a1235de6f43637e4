/*
 * Contract for analytics backends; the startup workflow calls setup, then startSession.
 */
package com.lorvelix.core.analytics

/** Analytics tracker interface. */
interface AnalyticsLogger {
  fun setup()

  fun startSession()

  fun track(analyticsID: AnalyticsID)
}
