/*
 * Implements a LogoutWorkflow whose suspend logout clears the injected SecurityPreferences, then
 * writes a debug log line; canLogout returns false.
 */
package com.lorvelix.feature.security

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow
import javax.inject.Inject

/** Clears security-related preferences when logout is triggered. */
class ClearSecurityPreferencesLogoutWorkflow @Inject constructor(private val securityPreferences: SecurityPreferences) :
    LogoutWorkflow {
  override suspend fun logout() {
    securityPreferences.clear()
    LorvelixLogger.logDebug("Cleared security preferences")
  }

  /**
   * Answers false unconditionally, whatever the preferences currently hold.
   */
  override fun canLogout(): Boolean = false
}
