package com.lorvelix.me

import android.content.Context
import androidx.core.util.Supplier
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.lorvelix.core.logging.LogFilesCleanupWorker
import com.lorvelix.core.logging.LogFilesCleanupWorker_AssistedFactory
import java.io.File
import java.time.Instant

class LogFilesCleanupWorkerFactory(
  private val provider:
    DaggerLorvelixMeApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider<*>
) : LogFilesCleanupWorker_AssistedFactory {
  /**
   * Builds the worker from singleton dependencies: a "logs" folder under the app's files directory
   * and an Instant supplier.
   */
  override fun create(context: Context, parameters: WorkerParameters): ListenableWorker =
    LogFilesCleanupWorker(
      context,
      parameters,
      File(checkNotNull(provider.singletonComponent.applicationContextModule.applicationContext).filesDir, "logs"),
      provider.singletonComponent.supplierProvider2.get() as Supplier<Instant?>
    )
}
