package com.lorvelix.feature.security

import com.lorvelix.core.analytics.AnalyticsControlID

/** Analytics control IDs of the lockout screen's buttons. */
enum class DeviceLockoutAnalyticsControlID : AnalyticsControlID {
  UNLOCK,
  ENABLE_BIOMETRIC,
  LOG_OUT,
}
