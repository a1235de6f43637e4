/*
 * Catch-all CloudMessageHandler that accepts any data map and only writes it to the debug log.
 */
package com.lorvelix.feature.notifications

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.CloudMessageHandler
import javax.inject.Inject

/** Message handler that logs the message. */
class LogMessageHandler @Inject constructor() : CloudMessageHandler {
  override fun canHandle(messageData: Map<String, String>): Boolean = true

  override suspend fun handleMessage(messageData: Map<String, String>) {
    LorvelixLogger.logDebug("Received a push message: $messageData")
  }
}
