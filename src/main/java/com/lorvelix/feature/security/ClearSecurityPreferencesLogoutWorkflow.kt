package com.lorvelix.feature.security

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow

/** Clears security-related preferences when logout is triggered. */
class ClearSecurityPreferencesLogoutWorkflow(private val securityPreferences: SecurityPreferences) :
    LogoutWorkflow {
  override suspend fun runLogout() {
    securityPreferences.clear()
    // This is logged only after clear returns. If clear throws, nothing is logged.
    LorvelixLogger.logDebug("Cleared security preferences")
  }

  override val isBlocking: Boolean
    get() = false
}
