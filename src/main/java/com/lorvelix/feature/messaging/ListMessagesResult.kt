package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.ProfessionalMap

/**
 * Data for displaying a paged list of messages from a thread.
 *
 * @property messages The thread's messages.
 * @property professionalMap Maps the professional ids for participants to professional
 * metadata.
 * @property nextPageToken See [ListMessagesCommand.pageToken].
 */
data class ListMessagesResult(
  val messages: List<Message>,
  val professionalMap: ProfessionalMap,
  val nextPageToken: String?,
)
