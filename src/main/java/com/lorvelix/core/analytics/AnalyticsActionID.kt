package com.lorvelix.core.analytics

/** The kind of action an analytics event records; [value] ends the event name. */
enum class AnalyticsActionID(val value: String) {
  CLICK("click"),
  VIEW("view"),
  EVENT("event"),
}
