/*
 * Names the research screen "researchScreen" for analytics, with no extra properties.
 */
package com.lorvelix.feature.research

import com.lorvelix.core.analytics.AnalyticsScreenID

object ResearchStudyAnalyticsScreenID : AnalyticsScreenID {
  override val name: String
    get() = "researchScreen"

  override val properties: Map<String, Any>
    get() = mapOf()
}
