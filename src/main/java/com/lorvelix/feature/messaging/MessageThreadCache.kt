package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.MessageThread
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The threads known to the app, by id: the thread list and create-thread put them here, and the
 * thread screen opens the one it is given by id.
 */
@Singleton
class MessageThreadCache @Inject constructor() {
  val threadsById: MutableMap<String, MessageThread> = Collections.synchronizedMap(mutableMapOf())

  fun getOrNull(threadId: String): MessageThread? = threadsById[threadId]
}
