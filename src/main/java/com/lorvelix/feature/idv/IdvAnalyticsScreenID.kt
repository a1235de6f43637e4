package com.lorvelix.feature.idv

import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.feature.bundle.BundleAnalyticsInfo

/**
 * Analytics screen identifier for the identity verification (IDV) step screen.
 *
 * Carries bundle plan metadata for analytics.
 *
 * Properties:
 * - `BUNDLE_ANALYTICS_ID` — [bundleAnalyticsInfo.bundlePlanId]
 * - `BUNDLE_ANALYTICS_TITLE` — [bundleAnalyticsInfo.bundlePlanName]
 *
 * @property name The screen name (`"bundleIdv"`).
 */
data class IdvAnalyticsScreenID(val bundleAnalyticsInfo: BundleAnalyticsInfo) : AnalyticsScreenID {
  override val name: String
    get() = "bundleIdv"

  /**
   * Keys match those of NavigateToBundleAnalyticsControlID; values are read from
   * bundleAnalyticsInfo on each access.
   */
  override val properties: Map<String, String>
    get() =
      mapOf(
        "BUNDLE_ANALYTICS_ID" to bundleAnalyticsInfo.bundlePlanId,
        "BUNDLE_ANALYTICS_TITLE" to bundleAnalyticsInfo.bundlePlanName,
      )
}
