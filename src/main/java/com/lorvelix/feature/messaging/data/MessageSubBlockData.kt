package com.lorvelix.feature.messaging.data

import com.lorvelix.feature.messaging.MessageConstants
import java.time.ZonedDateTime
import java.util.LinkedList

/**
 * Represents a contiguous "sub-block" of messages, all sent within a short span of time.
 */
internal class MessageSubBlockData {
  /** All messages in this sub-block. */
  val messages = LinkedList<Message>()

  /** The earliest time among this block's messages. */
  var earliestTime: ZonedDateTime? = null
    private set

  /** The latest time among this block's messages. */
  var latestTime: ZonedDateTime? = null
    private set

  /** Append [message] to this block. */
  fun append(message: Message) {
    // Fails before any state changes, leaving the sub-block intact.
    require(isWithinTimeGap(message)) {
      "Message added to MessageSubBlock with too large a timestamp gap"
    }

    val time = message.sentTime
    // Bounds follow sentTime rather than list position, so either end may widen whichever way the
    // message is added.
    if (earliestTime == null || time < earliestTime!!) {
      earliestTime = time
    }
    if (latestTime == null || time > latestTime!!) {
      latestTime = time
    }
    messages.add(message)
  }

  /** Prepend [message] to this block. */
  fun prepend(message: Message) {
    require(isWithinTimeGap(message)) {
      "Message added to MessageSubBlock with too large a timestamp gap"
    }

    val time = message.sentTime
    if (earliestTime == null || time < earliestTime!!) {
      earliestTime = time
    }
    if (latestTime == null || time > latestTime!!) {
      latestTime = time
    }
    messages.add(0, message)
  }

  /**
   * Accepts a message no later than latestTime plus the timeout and no earlier than earliestTime
   * minus it. An empty sub-block accepts anything. With a 5-minute timeout and 10:00–10:03, 9:55
   * to 10:08 fits.
   */
  fun isWithinTimeGap(message: Message): Boolean {
    return (
      (latestTime == null || message.sentTime <= latestTime!! + MessageConstants.timeout) &&
        (earliestTime == null || message.sentTime >= earliestTime!! - MessageConstants.timeout)
      )
  }
}
