/*
 * Identifies a tapped consent card for analytics by the fixed name "consentCard", the record ID
 * and the localized title.
 */
package com.lorvelix.feature.research

import com.lorvelix.core.analytics.AnalyticsControlID

internal data class ConsentCardAnalyticsControlID(
  val recordId: String,
  val localizedTitle: String,
) : AnalyticsControlID {
  override val name: String
    get() = "consentCard"

  /**
   * Rebuilt on every read from the two constructor values.
   */
  override val properties: Map<String, String>
    get() =
      mapOf(
        "vme_view_consent_id" to recordId,
        "vme_view_consent_title" to localizedTitle
      )
}
