package com.lorvelix.feature.security

import com.lorvelix.core.analytics.AnalyticsScreenID

/** [AnalyticsScreenID] for logging the biometric enrollment dialog screen. */
object BiometricEnrollmentDialogScreenID : AnalyticsScreenID {
  /** Gives the name of the screen that is logged. */
  override val name = "biometricEnrollmentDialogScreen"

  /**
   * No extra properties are ever logged for this screen.
   */
  override val properties: Map<String, Any>
    get() = mapOf()
}
