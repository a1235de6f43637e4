/*
 * A logout step that empties every Room table on the injected IO dispatcher and then writes a
 * debug log line.
 */
package com.lorvelix.core.data

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.LogoutWorkflow
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/** Implementation of [LogoutWorkflow] that clears the app's database. */
class ClearDatabaseLogoutWorkflow @Inject constructor(
  private val appDatabase: AppDatabase,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : LogoutWorkflow {
  override fun canLogout() = false

  override suspend fun logout() =
    withContext(ioDispatcher) {
      // clearAllTables blocks and may not run on the main thread, so it runs inside the IO
      // dispatcher context.
      appDatabase.clearAllTables()
      LorvelixLogger.logDebug("Cleared the Room database")
    }
}
