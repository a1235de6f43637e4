package com.lorvelix.core.logging

import timber.log.Timber

/**
 * This logger acts both as a debug logger and as a crash/event logger.
 */
object LorvelixLogger {
  @JvmStatic fun logDebug(message: String) = Timber.d(message)

  @JvmStatic fun logInfo(message: String) = Timber.i(message)

  /**
   * Timber takes the cause first; a null cause logs the message alone.
   */
  @JvmStatic fun logErrorWithCause(message: String, cause: Throwable?) = Timber.e(cause, message)

  @JvmStatic fun logError(message: String) = Timber.e(message)

  @JvmStatic fun logWtf(message: String) = Timber.wtf(message)
}
