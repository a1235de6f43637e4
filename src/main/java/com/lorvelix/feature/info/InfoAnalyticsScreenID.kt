/*
 * Identifies the bundle info screen to analytics under a fixed name, with properties built from
 * the bundle plan and the info being shown.
 */
package com.lorvelix.feature.info

import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.feature.bundle.BundleAnalyticsInfo

data class InfoAnalyticsScreenID(
    val bundleAnalyticsInfo: BundleAnalyticsInfo,
    val infoId: String?,
    val infoTitle: String?,
) : AnalyticsScreenID {
    override val name: String = "bundleInfo"

    /**
     * Rebuilt on each read; a null id or title leaves its key out of the map.
     */
    override val properties: Map<String, String>
        get() = mutableMapOf<String, String>().apply {
            this["BUNDLE_ANALYTICS_ID"] = bundleAnalyticsInfo.bundlePlanId
            this["BUNDLE_ANALYTICS_TITLE"] = bundleAnalyticsInfo.bundlePlanName
            infoId?.let { this["INFO_ANALYTICS_ID"] = it }
            infoTitle?.let { this["LOCALIZED_INFO_ANALYTICS_TITLE"] = it }
        }
}
