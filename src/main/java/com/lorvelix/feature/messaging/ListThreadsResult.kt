package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.ProfessionalMap

/**
 * Data for displaying a list of threads.
 *
 * @property threads The threads matching criteria specified by command.
 * @property professionalMap Maps the professional ids for participants to professional
 * metadata.
 * @property nextPageToken See [ListMessagesCommand.pageToken].
 * @property supportingData Any extra data needed to display threads, if any.
 */
data class ListThreadsResult(
  val threads: List<MessageThread>,
  val professionalMap: ProfessionalMap,
  val nextPageToken: String,
  val supportingData: ListThreadsResultSupportingData?,
)
