package com.lorvelix.feature.messaging

/** One-time events of the create-thread screen. */
sealed class MessageCreateThreadScreenEvent {
  data class ThreadCreated(val threadId: Long) : MessageCreateThreadScreenEvent()
}
