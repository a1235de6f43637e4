package com.lorvelix.core.platform

/**
 * Handles a received cloud message.
 *
 * Implementations can handle the message directly.
 */
interface CloudMessageHandler {
  /**
   * Checks whether the given cloud message can be handled.
   *
   * @param messageMap the message received.
   * @return true if the message can be handled by this handler.
   */
  fun canHandle(messageMap: Map<String, String>): Boolean

  /**
   * Handles messageMap previously established as being supported by this handler.
   *
   * @param messageMap the messageMap that can be handled, with values as text.
   */
  suspend fun handleMessage(messageMap: Map<String, String>)
}
