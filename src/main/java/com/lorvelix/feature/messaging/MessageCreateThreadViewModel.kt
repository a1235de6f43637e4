package com.lorvelix.feature.messaging

import android.content.Context
import android.net.Uri
import androidx.core.util.Supplier
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.common.PdfConverter
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.design.AttachmentViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.Clock
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * Creates a new thread for one organization. Set organization before createThread runs, because
 * reading an unset lateinit property throws. Set participantInitials before a creation can
 * succeed, because the success handler reads it.
 */
@HiltViewModel
class MessageCreateThreadViewModel @Inject constructor(
  @param:ApplicationContext private val context: Context,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val clockSource: Supplier<Clock>,
  private val attachmentFactory: AttachmentFactory,
  private val repository: MessagingRepository,
  private val messageThreadCache: MessageThreadCache,

  /** Converter for converting PDFs to Bitmaps */
  private val pdfConverter: PdfConverter,
): ViewModel() {

  /** The organization to which the thread is being sent. */
  lateinit var organization: Organization

  /** The initials of the participant in the thread */
  lateinit var participantInitials: String

  private val mutableState =
    MutableLiveData<MessageCreateThreadScreenState>(MessageCreateThreadScreenState.Loading)

  /** UI state of the message thread screen. */
  val state: LiveData<MessageCreateThreadScreenState> = mutableState

  private val mutableThreadCreated = MutableLiveData<ThreadCreationSuccess?>(null)

  /** Holds the information about a successfully created thread, if present. */
  val threadCreated: LiveData<ThreadCreationSuccess?> = mutableThreadCreated

  private val mutableAttachmentState = MutableLiveData<AttachmentViewState>()

  /** UI state of the attached file. */
  val attachmentState: LiveData<AttachmentViewState> = mutableAttachmentState

  /**
   * This flow has no replay, so an event emitted while nothing is collecting is dropped.
   */
  private val mutableEvents = MutableSharedFlow<Boolean>()

  /** Events triggered by the [MessageCreateThreadViewModel]. */
  val events: SharedFlow<Boolean> = mutableEvents.asSharedFlow()

  /** Time in epoch milliseconds at which a create thread error was detected. */
  val errorTimestamp = MutableLiveData<Long?>(null)

  /** Starts editing a new thread to [organization]. */
  fun initialize(organization: Organization, participantInitials: String) {
    this.organization = organization
    this.participantInitials = participantInitials
    mutableState.value =
      MessageCreateThreadScreenState.Editing(
        organization = organization,
        isInputEmpty = true,
        isWarningBeforeExit = false,
      )
  }

  /** Asks before leaving with unsent input; only while Editing. */
  fun showExitWarning() = setIsWarningBeforeExit(true)

  fun exitWarningDismissed() = setIsWarningBeforeExit(false)

  private fun setIsWarningBeforeExit(isWarningBeforeExit: Boolean) {
    (state.value as? MessageCreateThreadScreenState.Editing)?.let {
      mutableState.value = it.copy(isWarningBeforeExit = isWarningBeforeExit)
    }
  }

  /**
   * This only changes state while Editing, and any other state is left as it is. postValue lets
   * the IO coroutines below call this.
   */
  fun setIsInputEmpty(isEmpty: Boolean) {
    when (val oldState = state.value) {
      is MessageCreateThreadScreenState.Editing ->
        mutableState.postValue(
          oldState.copy(
            isInputEmpty = isEmpty
          )
        )
      else -> LorvelixLogger.logError("Called setIsInputEmpty when state is not Editing")
    }
  }

  fun createThread(data: CreateThreadData) {
    // Work runs on ioDispatcher, so every LiveData update below uses postValue rather than
    // setValue.
    viewModelScope.launch(ioDispatcher) {
      // A null attachment means a text-only thread. A resolution failure stops here, before any
      // repository call.
      val attachment = data.attachment?.let {
        attachmentFactory.resolveAttachment(it).getOrElse { t ->
          LorvelixLogger.logErrorWithCause("Failed to resolve attachment for new thread", t)
          // A fresh clock reading marks each failure, so two failures in a row still give distinct
          // values.
          errorTimestamp.postValue(clockSource.get().millis())
          return@launch
        }
      }

      val payload = MessagePayload.create(data.messageText, attachment).getOrElse { t ->
        LorvelixLogger.logErrorWithCause("Failed to create message payload for new thread", t)
        errorTimestamp.postValue(clockSource.get().millis())
        return@launch
      }

      LorvelixLogger.logDebug("Sending a message...")

      // Each call makes a new random thread id, so calling this twice creates two threads.
      repository.createThread(
        parentId = UUID.randomUUID().toString(),
        title = data.threadTitle,
        organizationId = organization.id,
        payload = payload,
      ).onSuccess { thread ->
        LorvelixLogger.logDebug("Create thread successful.")
        // Cache Message Thread that was just created
        LorvelixLogger.logDebug("Caching thread with ID ${thread.id}")
        // The thread is cached before success is posted, so an observer reacting to threadCreated
        // can look it up by id.
        messageThreadCache.threadsById[thread.id] = thread
        mutableThreadCreated.postValue(
          ThreadCreationSuccess(
            thread = thread,
            organization = organization,
            participantInitials = participantInitials
          )
        )
      }.onFailure { t ->
        LorvelixLogger.logErrorWithCause("Create thread failed!", t)
        errorTimestamp.postValue(clockSource.get().millis())
      }
    }
  }

  fun selectAttachmentUri(uri: Uri?) {
    viewModelScope.launch(ioDispatcher) {
      // Every early exit below posts Empty, which clears any previous attachment.
      val attachmentState = AttachmentViewState.Empty

      if (uri == null) {
        mutableAttachmentState.postValue(attachmentState)
        return@launch
      }

      // If the selected file is too large to send, send a one-shot event instead of attaching it
      if (attachmentFactory.blobConverter.isTooLarge(uri)) {
        // A too large file never becomes an attachment. The collector gets the event, and the
        // attachment state is reset.
        mutableEvents.emit(true)
        mutableAttachmentState.postValue(attachmentState)
        return@launch
      }

      val attachment = attachmentFactory.createUnresolvedAttachment(uri).getOrElse { t ->
        LorvelixLogger.logErrorWithCause("Failed to create attachment from Uri: scheme=${uri.scheme}", t)
        mutableAttachmentState.postValue(attachmentState)
        return@launch
      }

      when (attachment) {
        is FileAttachment -> {
          // A failed resolution and a result without bytes both end as Empty.
          val bytes = attachmentFactory.resolveAttachment(attachment).getOrNull()?.bytes
          if (bytes == null) {
            LorvelixLogger.logInfo("Failed to load attachment blob data")
            mutableAttachmentState.postValue(attachmentState)
            return@launch
          }

          val image = pdfConverter.renderPdfPreviewFromBlob(bytes, context)
          mutableAttachmentState.postValue(
            AttachmentViewState.FileAdded(
              fileAttachment = attachment,
              previewBitmap = image,
            )
          )
          // A file on its own counts as input. This has no effect unless the state is Editing.
          setIsInputEmpty(false)
        }
        is Photo -> {
          mutableAttachmentState.postValue(AttachmentViewState.PhotoAdded(attachment))
          setIsInputEmpty(false)
        }
        else -> {}
      }
    }
  }

  /**
   * Holds the data about a just created thread.
   */
  data class ThreadCreationSuccess(
    /** The newly created message thread. */
    val thread: MessageThread,

    /** The organization in which this a new thread would be created. */
    val organization: Organization,

    /** The initials of the participant in the thread */
    val participantInitials: String
  )
}
