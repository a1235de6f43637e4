package com.lorvelix.me

import android.content.Context
import androidx.core.util.Supplier
import androidx.work.WorkerParameters
import com.lorvelix.core.logging.LogFilesCleanupWorker
import com.lorvelix.core.logging.LogFilesCleanupWorker_AssistedFactory
import java.io.File
import java.time.Clock
import javax.inject.Provider

class LogFilesCleanupWorkerFactory(
  private val applicationContext: Context?,
  private val clockSourceProvider: Provider<Supplier<Clock>>,
) : LogFilesCleanupWorker_AssistedFactory {
  /**
   * Builds the worker from singleton dependencies: a "logs" folder under the app's files directory
   * and a Clock supplier.
   */
  override fun create(context: Context, parameters: WorkerParameters): LogFilesCleanupWorker =
    LogFilesCleanupWorker(
      context,
      parameters,
      File(checkNotNull(applicationContext).filesDir, "logs"),
      clockSourceProvider.get()
    )
}
