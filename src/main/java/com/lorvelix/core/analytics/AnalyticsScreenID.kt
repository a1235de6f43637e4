package com.lorvelix.core.analytics

/**
 * Implement on page/screen enums to describe its identity when performing an analytics event.
 */
interface AnalyticsScreenID {
  /**
   * Defaults to the class simple name, so all entries of an enum share it.
   */
  val name: String
    get() = this::class.java.simpleName

  val properties: Map<String, Any>
    get() = emptyMap()
}
