/*
 * Builds the analytics control reported when navigating to a bundle, named bundleCard. Its four
 * constructor strings are exposed under fixed keys, with the task card title under the LOCALIZED_
 * key, and each read builds a new map.
 */
package com.lorvelix.feature.home

import com.lorvelix.core.analytics.AnalyticsControlID

data class NavigateToBundleAnalyticsControlID(
  val bundleAnalyticsID: String,
  val bundleAnalyticsTitle: String,
  val taskCardAnalyticsID: String,
  val taskCardTitle: String,
) : AnalyticsControlID {
  override val name
    get() = "bundleCard"

  override val properties
    get() =
      mapOf(
        "BUNDLE_ANALYTICS_ID" to bundleAnalyticsID,
        "BUNDLE_ANALYTICS_TITLE" to bundleAnalyticsTitle,
        "TASK_CARD_ANALYTICS_ID" to taskCardAnalyticsID,
        "LOCALIZED_TASK_CARD_ANALYTICS_TITLE" to taskCardTitle,
      )
}
