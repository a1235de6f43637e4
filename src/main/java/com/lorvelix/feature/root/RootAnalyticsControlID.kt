package com.lorvelix.feature.root

import com.lorvelix.core.analytics.AnalyticsControlID

/** Analytics control IDs of the bottom navigation's tabs. */
enum class RootAnalyticsControlID : AnalyticsControlID {
  DISCOVER_TAB,
  HOME_TAB,
  MESSAGING_TAB,
}
