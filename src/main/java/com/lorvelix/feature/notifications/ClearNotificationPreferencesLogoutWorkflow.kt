/*
 * During logout, removes the stored notification preferences and logs that they were cleared.
 */
package com.lorvelix.feature.notifications

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow
import javax.inject.Inject

class ClearNotificationPreferencesLogoutWorkflow @Inject constructor(
  private val notificationPreferences: NotificationPreferences
) : LogoutWorkflow {
  override suspend fun logout() {
    notificationPreferences.clear()
    LorvelixLogger.logError("Cleared notification preferences")
  }

  /**
   * Returns false on every call, whatever the preferences hold.
   */
  override fun canLogout(): Boolean {
    return false
  }
}
