package com.lorvelix.core.data

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Implementation of [LogoutWorkflow] that clears the app's database. */
class ClearDatabaseLogoutWorkflow(
  private val appDatabase: AppDatabase,
  private val ioDispatcher: CoroutineDispatcher,
) : LogoutWorkflow {
  override val canLogout = false

  /**
   * Room rejects clearAllTables on the main thread, so it runs on ioDispatcher.
   */
  override suspend fun logout() =
    withContext(ioDispatcher) {
      appDatabase.clearAllTables()
      LorvelixLogger.logDebug("Cleared the Room database")
    }
}
