package com.lorvelix.feature.consent

import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.feature.bundle.BundleAnalyticsInfo

/**
 * [AnalyticsScreenID] for the consent screens. Stamps BUNDLE_ANALYTICS_ID / BUNDLE_ANALYTICS_TITLE
 * from [bundleAnalyticsInfo] on every event.
 *
 * CONSENT_ANALYTICS_ID / LOCALIZED_CONSENT_ANALYTICS_TITLE are populated from [consentId] /
 * [consentTitle] when present.
 */
data class ConsentAnalyticsScreenID(
  val bundleAnalyticsInfo: BundleAnalyticsInfo,
  val consentId: String?,
  val consentTitle: String?,
) : AnalyticsScreenID {
  override val name: String = "bundleConsent"

  /**
   * Built anew on every read, so each access returns a fresh map.
   */
  override val properties: Map<String, String>
    get() =
      buildMap {
        put("BUNDLE_ANALYTICS_ID", bundleAnalyticsInfo.bundlePlanId)
        put("BUNDLE_ANALYTICS_TITLE", bundleAnalyticsInfo.bundlePlanName)
        // A null consentId or consentTitle leaves its key out entirely rather than storing an
        // empty value; the two bundle keys are always present.
        consentId?.let { put("CONSENT_ANALYTICS_ID", it) }
        consentTitle?.let { put("LOCALIZED_CONSENT_ANALYTICS_TITLE", it) }
      }
}
