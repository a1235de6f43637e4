package com.lorvelix.core.analytics

/**
 * This is the default control ID quickly testing out analytics features, and it shouldn't be used
 * in production.
 */
object DebugAnalyticsControlID : AnalyticsControlID {
  /**
   * A fixed name replaces the class-name default.
   */
  override val name: String = "DebugControl"
}
