package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.OrganizationMap
import com.lorvelix.feature.messaging.data.ProfessionalMap

/** UI state of the thread list. */
sealed class MessageThreadListScreenState {
  data object Loading : MessageThreadListScreenState()

  data object Empty : MessageThreadListScreenState()

  data object Error : MessageThreadListScreenState()

  data object Offline : MessageThreadListScreenState()

  /**
   * @property autoScrollKey Changes when another thread comes first, which scrolls the list back
   * to the top.
   */
  data class Success(
    val messageThreads: List<MessageThread>,
    val professionalMap: ProfessionalMap,
    val organizationMap: OrganizationMap,
    val autoScrollKey: String = messageThreads.firstOrNull()?.id.orEmpty(),
  ) : MessageThreadListScreenState()
}
