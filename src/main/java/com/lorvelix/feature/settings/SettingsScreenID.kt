/*
 * Names the settings screen for analytics and adds no extra properties.
 */
package com.lorvelix.feature.settings

import com.lorvelix.core.analytics.AnalyticsScreenID

internal object SettingsScreenID : AnalyticsScreenID {
  override val name = "settingsScreen"
  override val properties: Map<String, Any> = mapOf()
}
