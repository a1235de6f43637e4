package com.lorvelix.feature.setup

import com.lorvelix.core.analytics.AnalyticsControlID

/** Analytics control ID for starting the login process. */
object StartLogInAnalyticsControlID : AnalyticsControlID {
  /** Name for control ID. */
  override val name = "login"

  /** Returns metadata for this analytics event. */
  override val properties: Map<String, Any>
    get() {
      // This event carries no extra properties.
      return emptyMap()
    }
}
