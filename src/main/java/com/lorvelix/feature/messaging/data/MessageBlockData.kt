package com.lorvelix.feature.messaging.data

import java.util.LinkedList

/**
 * Represents a contiguous "block" of messages, all sent by the same user.
 */
internal class MessageBlockData(
  val senderDisplayName: String,
  /** Initials for the sender. */
  val senderInitials: String,
) {
  /** All messages sent by [sender] in this block, in time order (oldest first). */
  val messages = LinkedList<Message>()

  /** ID of the sender for all messages in this block. */
  var sender: String? = null
    private set

  /**
   * Add [message] to this block. Messages are maintained in reverse order (oldest messages are
   * first). The sender of [message] must match this block's sender.
   */
  fun addMessage(message: Message) {
    val messageSender = message.senderId
    // The first message sets the sender; any later mismatch throws IllegalArgumentException before
    // the block changes.
    require(sender == null || messageSender == sender) {
      "Message added to MessageBlock with incorrect sender" +
        " (expected=${sender}, actual=${messageSender})"
    }
    this.sender = messageSender
    // Inserting at index 0 keeps the list oldest-first only if callers add messages newest first.
    messages.add(0, message)
  }

  override fun toString(): String {
    return "MessageBlock(sender=$sender, messages=$messages)"
  }
}
