package com.lorvelix.feature.profile

import com.lorvelix.core.analytics.AnalyticsControlID

/** Analytics control IDs of the profile screen's rows. */
enum class ProfileAnalyticsControlID : AnalyticsControlID {
  UPDATE_PASSWORD,
  BIOMETRICS_VERIFICATION_TOGGLE,
  UPDATE_NOTIFICATIONS,
  RALDANO_GUIDE,
  LOGOUT,
}
