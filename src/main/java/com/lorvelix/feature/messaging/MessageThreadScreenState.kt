package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.data.ProfessionalMap
import com.lorvelix.feature.messaging.data.ThreadedMessageList

/** UI for the chosen message thread. */
sealed class MessageThreadScreenState {
  /** Data for the chosen message thread has not loaded yet. */
  object Loading : MessageThreadScreenState()

  /** Error loading the chosen message thread. */
  object Error : MessageThreadScreenState()

  /**
   * The data for the chosen message thread was successfully loaded.
   *
   * @property thread The chosen message thread data
   * @property org The organization of the thread
   * @property threadedMessageList The collection of messages associated with the chosen thread
   * @property professionals The professional objects associated with the message thread
   * @property participantInitials The initials of the current user's name
   * @property isWarningBeforeExit true if a warning should be shown before exiting
   * @property focusMessageId ID of a message to prioritize in the UI, or null if no specific message needs to be focused on
   */
  data class Success(
    val thread: MessageThread,
    val org: Organization,
    val threadedMessageList: ThreadedMessageList<Message>,
    val professionals: ProfessionalMap,
    val participantInitials: String,
    val hasFetchedOldestMessage: Boolean,
    val hasMessageDraft: Boolean = false,
    val isWarningBeforeExit: Boolean = false,
    val focusMessageId: String? = null,
  ) : MessageThreadScreenState()
}
