/*
 * Fixed analytics identity for the assistant screen, carrying no extra properties.
 */
package com.lorvelix.feature.assistant

import com.lorvelix.core.analytics.AnalyticsScreenID

class AssistantScreenID : AnalyticsScreenID {
  override val name: String
    get() = "AssistantScreen"
  override val properties: Map<String, Any>
    get() = emptyMap()
}
