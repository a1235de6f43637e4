package com.lorvelix.core.logging

import timber.log.Timber

/**
 * This logger acts both as a debug logger and as a crash/event logger.
 */
object LorvelixLogger {
  fun logDebug(message: String) = Timber.d(message)

  fun logInfo(message: String) = Timber.i(message)

  /**
   * Timber takes the throwable first; a null throwable logs the message alone.
   */
  fun logErrorWithCause(message: String, throwable: Throwable?) = Timber.e(throwable, message)

  fun logError(message: String) = Timber.e(message)

  fun logWtf(message: String) = Timber.wtf(message)
}
