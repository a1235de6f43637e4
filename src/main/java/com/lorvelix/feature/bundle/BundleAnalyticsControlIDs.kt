package com.lorvelix.feature.bundle

import com.lorvelix.core.analytics.AnalyticsControlID

/** The bundle flow's controls and events: the step toolbar and footer, and a completed bundle. */
enum class BundleAnalyticsControlIDs : AnalyticsControlID {
  BUNDLE_COMPLETED,
  CLOSE_BUTTON_PRESSED,
  NEXT_BUTTON_PRESSED,
  BACK_BUTTON_PRESSED,
}
