/*
 * Analytics identifier for the profile screen, named profileScreen, with no extra properties.
 */
package com.lorvelix.feature.profile

import com.lorvelix.core.analytics.AnalyticsScreenID

internal object ProfileAnalyticsScreenID : AnalyticsScreenID {
  override val name: String = "profileScreen"
  override val properties: Map<String, Any> = emptyMap()
}
