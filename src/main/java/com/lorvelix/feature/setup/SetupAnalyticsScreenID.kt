/*
 * Identifies the setup screen to analytics as loginScreen, with no extra properties.
 */
package com.lorvelix.feature.setup

import com.lorvelix.core.analytics.AnalyticsScreenID

internal object SetupAnalyticsScreenID : AnalyticsScreenID {
  override val name: String = "loginScreen"
  override val properties: Map<String, Any> = emptyMap()
}
