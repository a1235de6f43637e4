package com.lorvelix.feature.messaging

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow
import javax.inject.Inject

/**
 * Clears [MessagingPreferences] during logout.
 */
class ClearMessagingPreferencesLogoutWorkflow @Inject constructor(private val messagingPreferences: MessagingPreferences) :
    LogoutWorkflow {
    /**
     * A logout step that wipes stored messaging preferences.
     */
    override suspend fun logout() {
        messagingPreferences.clear()
        LorvelixLogger.logError("Cleared messaging preferences")
    }

    /**
     * This step needs no valid auth, so it runs on every logout.
     */
    override fun canLogout(): Boolean = false
}
