/*
 * Requests focus after a delay, 1500 ms by default, logging the optional tag and logging rather
 * than throwing an IllegalStateException from the request.
 */
package com.lorvelix.core.design

import androidx.compose.ui.focus.FocusRequester
import com.lorvelix.core.logging.LorvelixLogger
import kotlinx.coroutines.delay
import timber.log.Timber
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

internal val requestDelay = 1500.milliseconds

suspend fun FocusRequester.safeRequestFocus(
  logTag: String?,
  delay: Duration = requestDelay,
) {
  // This stays outside the try because a coroutine CancellationException is an
  // IllegalStateException and would otherwise be swallowed.
  delay(delay)
  try {
    logTag?.let { LorvelixLogger.logDebug("Requesting focus for $it") }
    requestFocus()
  } catch (e: IllegalStateException) {
    Timber.e(e, "Focus request failed")
  }
}
