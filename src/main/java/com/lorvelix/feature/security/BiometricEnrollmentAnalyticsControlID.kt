package com.lorvelix.feature.security

import com.lorvelix.core.analytics.AnalyticsControlID

/** Analytics control IDs of the biometric enrollment sheet's buttons. */
enum class BiometricEnrollmentAnalyticsControlID : AnalyticsControlID {
  ENABLE_BIOMETRIC,
  ENABLE_PASSCODE_ID,
  DECLINE,
  BACK_TO_BIOMETRIC,
}
