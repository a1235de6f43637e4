package com.lorvelix.core.sharedpreferences

import androidx.datastore.preferences.core.edit

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow

import javax.inject.Inject

/**
 * A [LogoutWorkflow] that clears the [GlobalPreferences] when the user logs out.
 */
class ClearGlobalPreferencesLogoutWorkflow @Inject constructor(
  private val globalPreferences: GlobalPreferences
) : LogoutWorkflow {
  override suspend fun logout() {
    // Clear the preferences (yes both of them).
    val editor = globalPreferences.sharedPreferences.edit()
    editor.clear()
    // apply() writes to disk in the background, so the file may still hold old values when logout
    // returns.
    editor.apply()
    // Suspends until the DataStore file is rewritten empty.
    globalPreferences.dataStore.edit { it.clear() }
    LorvelixLogger.logDebug("Cleared global preferences")
  }

  override fun canLogout(): Boolean {
    return false
  }
}
