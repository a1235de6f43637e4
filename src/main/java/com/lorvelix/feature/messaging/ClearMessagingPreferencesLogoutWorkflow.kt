package com.lorvelix.feature.messaging

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow

/**
 * Clears [MessagingPreferences] during logout.
 */
class ClearMessagingPreferencesLogoutWorkflow(private val messagingPreferences: MessagingPreferences) :
    LogoutWorkflow {
    /**
     * A logout step that wipes stored messaging preferences.
     */
    override suspend fun runLogout() {
        messagingPreferences.clear()
        LorvelixLogger.logError("Cleared messaging preferences")
    }

    /**
     * Marks this step as non-critical to logout.
     */
    override fun isCritical(): Boolean = false
}
