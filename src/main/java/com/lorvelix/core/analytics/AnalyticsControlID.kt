package com.lorvelix.core.analytics

/**
 * Implement on control (button, etc.) enums to describe its identify when performing an analytics
 * event.
 */
interface AnalyticsControlID {
  /**
   * Defaults to the class simple name, so all entries of an enum share it.
   */
  val name: String
    get() = this::class.java.simpleName

  val properties: Map<String, Any>
    get() = emptyMap()
}
