package com.lorvelix.core.analytics

/** Configuration needed for all analytics systems. */
interface AnalyticsLoggerConfig {
  /** A random UUID to associate with the install of the app. */
  val uuid: String
}
