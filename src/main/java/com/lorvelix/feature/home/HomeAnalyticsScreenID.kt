/*
 * Identifies the home screen to analytics by the fixed name "homeScreen", with no extra
 * properties.
 */
package com.lorvelix.feature.home

import com.lorvelix.core.analytics.AnalyticsScreenID

internal object HomeAnalyticsScreenID : AnalyticsScreenID {

  override val properties: Map<String, String>
    get() = emptyMap()

  override val name: String
    get() = "homeScreen"
}
