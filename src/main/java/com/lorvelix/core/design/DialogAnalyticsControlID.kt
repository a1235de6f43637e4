package com.lorvelix.core.design

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * [AnalyticsControlID] whose ID is "DIALOG_ID-suffix", built from a dialog ID and a suffix.
 */
internal class DialogAnalyticsControlID(dialogID: String, suffix: String?) : AnalyticsControlID {
  private val parameters: Map<String, Any> = emptyMap()
  /**
   * A null suffix renders as the text "null": dialog "confirm" gives "confirm-null".
   */
  private val analyticsId: String = "$dialogID-$suffix"

  override val properties: Map<String, Any>
    get() = parameters

  override val name: String
    get() = analyticsId
}
