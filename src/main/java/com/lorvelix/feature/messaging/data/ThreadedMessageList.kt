package com.lorvelix.feature.messaging.data

import java.util.LinkedList

/**
 * A collection of threaded messages.
 */
class ThreadedMessageList<T>(initialMessages: List<T>) {
  /**
   * The messages held by this list.
   */
  val messages = LinkedList(initialMessages)

  /**
   * Equal to any ThreadedMessageList whose messages match in order; T is erased, so never
   * compared.
   */
  override fun equals(other: Any?) = messages == (other as? ThreadedMessageList<*>)?.messages

  override fun hashCode() = messages.hashCode()

  override fun toString() = "ThreadedMessageList($messages)"
}
