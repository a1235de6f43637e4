/*
 * Identifies the new message screen to analytics as newMessageScreen, attaching no extra
 * properties.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.core.analytics.AnalyticsScreenID

object NewMessageAnalyticsScreenID : AnalyticsScreenID {
  override val properties: Map<String, Any>
    get() = emptyMap()

  override val name: String
    get() = "newMessageScreen"
}
