/*
 * A logout workflow that clears bundle preferences and then writes an info log, which is reached
 * only if clear() returns normally.
 */
package com.lorvelix.feature.bundle

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow
import javax.inject.Inject

/** Clears bundle preferences on logout. */
class ClearBundlePreferencesLogoutWorkflow @Inject constructor(
  private val bundlePreferences: BundlePreferences
) : LogoutWorkflow {

  override fun canLogout(): Boolean = false

  override suspend fun logout() {
    bundlePreferences.clear()
    LorvelixLogger.logInfo("Cleared bundle preferences")
  }
}
