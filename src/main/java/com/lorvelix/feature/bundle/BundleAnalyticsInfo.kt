package com.lorvelix.feature.bundle

/**
 * Holds a bundle plan's id and name, which BundleAnalyticsScreenID reports as analytics
 * properties.
 */
data class BundleAnalyticsInfo(
    val bundlePlanId: String,
    val bundlePlanName: String
)
