/*
 * App startup step that installs the Coil image loader. Hilt supplies the application context, the
 * default and IO dispatchers and every bound RPCImageGetter. run builds a CoilImageLoaderFactory
 * around this object, which then reads those fields when the loader is created.
 */
package com.lorvelix.core.coil

import android.content.Context
import coil.Coil
import coil.util.Logger
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.DefaultDispatcher
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.RPCImageGetter
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CoilStartupWorkflow @Inject constructor(
  @ApplicationContext val context: Context,

  @DefaultDispatcher val defaultDispatcher: CoroutineDispatcher,

  @IoDispatcher val ioDispatcher: CoroutineDispatcher,

  rpcImageGetters: Set<@JvmSuppressWildcards RPCImageGetter>,
) : AppStartupWorkflow {

  val rpcImageGetters: Set<RPCImageGetter> = rpcImageGetters

  @Suppress("NO_DIRECT_MONITOR_LOCK_USE", "DirectMonitorLock")
  override suspend fun run() {
    val loaderFactory = CoilImageLoaderFactory(this)
    // The factory is set while holding the Coil class monitor, so concurrent setters cannot
    // interleave.
    synchronized(Coil::class.java) {
      Coil.setImageLoader(loaderFactory)
    }
  }

  /**
   * Sends Coil log output to LorvelixLogger; any level other than ERROR, WARN or INFO is dropped.
   */
  class CoilLogger : Logger {
    /**
     * At this minimum level, Coil does not pass DEBUG or VERBOSE messages to log.
     */
    override var level: Int = android.util.Log.INFO

    override fun log(tag: String, level: Int, message: String?, throwable: Throwable?) {
      val logMessage = "Coil: ${message ?: "Unknown Coil error"}"

      // A null message becomes a fixed placeholder; ERROR keeps the throwable, while WARN and INFO
      // log only the text.
      when (level) {
        android.util.Log.ERROR -> LorvelixLogger.logErrorWithCause(logMessage, throwable)
        android.util.Log.WARN -> LorvelixLogger.logWtf(logMessage)
        android.util.Log.INFO -> LorvelixLogger.logError(logMessage)
      }
    }
  }
}
