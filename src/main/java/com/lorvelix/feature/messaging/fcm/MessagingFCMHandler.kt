package com.lorvelix.feature.messaging.fcm

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.CloudMessageHandler
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Handles the data messages that name a thread with new messages, and hands each thread id to the
 * messaging screens that are collecting [sharedThreadEvents].
 */
@Singleton
class MessagingFCMHandler @Inject constructor() : CloudMessageHandler {
  private val threadEvents = MutableSharedFlow<String>()

  /** Ids of the threads that push messages named, as they arrive; nothing is replayed. */
  val sharedThreadEvents: SharedFlow<String> = threadEvents.asSharedFlow()

  override fun canHandle(messageMap: Map<String, String>): Boolean =
    messageMap.containsKey(KEY_THREAD_ID)

  override suspend fun handleMessage(messageMap: Map<String, String>) {
    val threadId = messageMap.getValue(KEY_THREAD_ID)
    LorvelixLogger.logDebug("Push message names thread $threadId")
    threadEvents.emit(threadId)
  }

  companion object {
    const val KEY_THREAD_ID = "thread_id"
  }
}
