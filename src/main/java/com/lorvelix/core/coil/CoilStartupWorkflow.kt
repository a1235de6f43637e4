package com.lorvelix.core.coil

import android.content.Context
import coil.Coil
import coil.util.Logger
import com.google.common.collect.ImmutableSet
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.RPCImageGetter
import kotlinx.coroutines.CoroutineDispatcher

class CoilStartupWorkflow(
  val context: Context,

  val defaultDispatcher: CoroutineDispatcher,

  val ioDispatcher: CoroutineDispatcher,

  rpcImageGetters: ImmutableSet<RPCImageGetter>,
) : AppStartupWorkflow {

  val rpcImageGetters: Set<RPCImageGetter> = rpcImageGetters

  @Suppress("NO_DIRECT_MONITOR_LOCK_USE", "DirectMonitorLock")
  override suspend fun run() {
    val loaderFactory = CoilImageLoaderFactory(this)
    synchronized(Coil::class.java) {
      Coil.c = loaderFactory
      Coil.b = null
    }
  }

  /**
   * Sends Coil log output to LorvelixLogger; any level other than ERROR, WARN or INFO is dropped.
   */
  class CoilLogger : Logger {
    override fun a(): Int = android.util.Log.INFO

    override fun b(level: Int, tag: String, message: String?, throwable: Throwable?) {
      val logMessage = "Coil: ${message ?: "Unknown Coil error"}"

      when (level) {
        android.util.Log.ERROR -> LorvelixLogger.logErrorWithCause(logMessage, throwable)
        android.util.Log.WARN -> LorvelixLogger.logWtf(logMessage)
        android.util.Log.INFO -> LorvelixLogger.logError(logMessage)
      }
    }
  }
}
