/*
 * Identifies the discover screen to analytics by a fixed name, with no extra properties.
 */
package com.lorvelix.feature.discover

import com.lorvelix.core.analytics.AnalyticsScreenID

object DiscoverAnalyticsScreenID : AnalyticsScreenID {
  override val name = "discoverScreen"
  override val properties = emptyMap<String, String>()
}
