/*
 * Describes the bundle screen for analytics with the fixed name "bundle" and two properties taken
 * from the plan's id and name. The map is rebuilt on every read.
 */
package com.lorvelix.feature.bundle

import com.lorvelix.core.analytics.AnalyticsScreenID

data class BundleAnalyticsScreenID(private val bundleAnalyticsInfo: BundleAnalyticsInfo) :
    AnalyticsScreenID {
    override val name: String
        get() = "bundle"

    override val properties: Map<String, String>
        get() = mapOf(
            "BUNDLE_ANALYTICS_ID" to bundleAnalyticsInfo.bundlePlanId,
            "BUNDLE_ANALYTICS_TITLE" to bundleAnalyticsInfo.bundlePlanName
        )
}
