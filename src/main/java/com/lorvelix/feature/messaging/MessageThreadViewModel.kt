/*
 * Backs a message thread screen by loading the thread's messages page by page, sending new
 * messages, preparing attachments, rendering PDF previews, collecting link previews and preparing
 * photos for sharing. Each public action launches a coroutine on the injected IO dispatcher in
 * viewModelScope and reports through posted LiveData values, a shared flow for oversized files,
 * and Compose state maps keyed by link Uri or message id. The first-page and next-page fetches
 * share pageToken: a first-page fetch clears it, each response stores the next token, and
 * fetchNextPage stops once it is null or empty. The caller must assign thread, organization and
 * participantInitials before fetching, since every fetched page builds its Success state from all
 * three.
 */
package com.lorvelix.feature.messaging

import android.content.Context
import android.net.Uri
import android.util.Patterns
import androidx.compose.runtime.mutableStateMapOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.common.PdfConverter
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.MESSAGING_HYPERLINK_PREVIEWS
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.MimeType
import com.lorvelix.feature.common.FileConverter
import com.lorvelix.feature.messaging.MessageThreadScreenState.Error
import com.lorvelix.feature.messaging.MessageThreadScreenState.Loading
import com.lorvelix.feature.messaging.MessageThreadScreenState.Success
import com.lorvelix.feature.messaging.data.Attachment
import com.lorvelix.feature.messaging.data.AttachmentData
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.ImageShareState
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.data.ThreadedMessageList
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Locale
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Hilt builds this class, and it serves as the MessageSendHandler through sendMessage.
 */
@HiltViewModel
class MessageThreadViewModel
@Inject
constructor(
  @ApplicationContext private val appContext: Context,
  @IoDispatcher protected val ioDispatcher: CoroutineDispatcher,
  private val attachmentFactory: AttachmentFactory,
  private val repository: MessagingRepository,
  private val messagingPreferences: MessagingPreferences,
  val messageThreadCache: MessageThreadCache,
  private val featureFlags: LocalFeatureFlags,
  private val pdfConverter: PdfConverter,
  private val fileConverter: FileConverter,
) : ViewModel(), MessageSendHandler {

  private val _screenState = MutableLiveData<MessageThreadScreenState>()
  // This getter hands out the same mutable object, so code in this module can set the state
  // directly, while screenStateObservable is the read-only view of it.
  internal val screenState: MutableLiveData<MessageThreadScreenState> get() = _screenState
  val screenStateObservable: LiveData<MessageThreadScreenState> = _screenState

  // Only fetchNextPage sets this to true, and a successfully fetched page sets it back to false.
  private val _isLoading = MutableLiveData<Boolean>(false)
  val isLoadingObservable: LiveData<Boolean> = _isLoading

  private val _attachmentState = MutableLiveData<AttachmentViewState>()
  val attachmentStateObservable: LiveData<AttachmentViewState> = _attachmentState

  // True from the start of sendMessage until that send ends in success or failure.
  private val _isSending = MutableLiveData<Boolean>(false)
  val isSendingObservable: LiveData<Boolean> = _isSending

  // Emits true when a selected file is too large to send. With no replay, events sent while nobody
  // collects are lost.
  private val _attachmentEvents = MutableSharedFlow<Boolean>()
  /* emits true when a selected file is too large to send */
  val attachmentEventFlow = _attachmentEvents.asSharedFlow()

  // Moves from NotStarted to InProgress when a share begins, then to Success or Error.
  private val _imageShareState = MutableLiveData<ImageShareState>(ImageShareState.NotStarted)
  internal val imageShareState: MutableLiveData<ImageShareState> get() = _imageShareState
  val imageShareStateObservable: LiveData<ImageShareState> = _imageShareState

  // Replaced by the server's copy once the first page marks the thread as read.
  lateinit var thread: MessageThread

  lateinit var organization: Organization

  lateinit var participantInitials: String

  // Written by fetchLinkPreviews; as a Compose snapshot map, composables that read an entry
  // recompose when it changes.
  val linkPreviewStates = mutableStateMapOf<Uri, LinkPreviewDataState>()

  // Keyed by message id; each entry goes to Loading, then to Error, NoPreview or Success.
  val pdfPreviewStates = mutableStateMapOf<String, PdfPreviewRenderState>()

  // Null means the next request starts at the first page; otherwise it holds the token from the
  // last response.
  private var pageToken: String? = null

  // Resolves the optional attachment, builds the payload and creates the message with a random
  // UUID string as the first argument. Each path calls the handler exactly once, onSuccess or
  // onError, and clears the sending flag first.
  override fun sendMessage(
    text: String,
    attachment: Attachment?,
    handler: MessageSendResultHandler,
  ) {
    viewModelScope.launch(ioDispatcher) {
      _isSending.postValue(true)

      val resolvedAttachment =
        attachment?.let { attachment ->
          attachmentFactory
            .resolveAttachment(attachment)
            .onFailure {
              LorvelixLogger.logErrorWithCause("Failed to resolve attachment", it)
              _isSending.postValue(false)
              handler.onError()
              // Because onFailure takes an inline lambda, this return ends the whole coroutine, so
              // the following getOrThrow is reached only on success and cannot throw.
              return@launch
            }
            .getOrThrow()
        }

      val payload =
        MessagePayload.create(text, resolvedAttachment)
          .onFailure {
            LorvelixLogger.logErrorWithCause("Failed to create message payload", it)
            _isSending.postValue(false)
            handler.onError()
            return@launch
          }
          .getOrThrow()

      LorvelixLogger.logDebug("Sending a message...")

      repository
        .createMessage(
          UUID.randomUUID().toString(),
          thread.id,
          payload,
        )
        .onSuccess { messageResponse: Message ->
          LorvelixLogger.logDebug("Message send successful.")
          // Read and set on the main thread before handler.onSuccess clears the input field. The
          // screen's draft update that the clearing sets off then copies the state that holds the
          // sent message, not an older one whose pending post would replace it.
          withContext(Dispatchers.Main) {
            // Only a Success state gets the sent message; in Loading or Error the message is sent
            // but appears only after the next fetch.
            val state = _screenState.value
            if (state != null) {
              if (state is Success) {
                // Keeps the id, title, patientId and organizationId, and passes the server's
                // response as the last argument.
                val updatedThread =
                  MessageThread(
                    state.thread.id,
                    state.thread.title,
                    state.thread.patientId,
                    state.thread.organizationId,
                    messageResponse,
                  )
                // This is a copy of the list held by the current state, so add() leaves the shown
                // list untouched. Index 0 holds the newest message.
                val updatedMessages = ThreadedMessageList(state.threadedMessageList.messages)
                updatedMessages.messages.add(0, messageResponse)
                val newState =
                  state.copy(
                    thread = updatedThread,
                    threadedMessageList = updatedMessages,
                  )
                // Unlike postValue, setting value on the main thread applies at once, which the
                // ordering above needs.
                _screenState.value = newState
              }
            }
          }
          // After withContext this runs back on the IO dispatcher, so the value is posted.
          _isSending.postValue(false)
          handler.onSuccess()
        }
        .onFailure { error ->
          LorvelixLogger.logErrorWithCause("Message send failed!", error)
          _isSending.postValue(false)
          handler.onError()
        }
    }
  }

  // Reads the host allowlist once, then adds up to three allowed URLs from each message's text to
  // that message's linkPreviewUris, changing the message objects in place. A host matches when it
  // equals an allowed host or ends with a dot and that host: with example.org allowed,
  // news.example.org matches but badexample.org does not.
  private suspend fun addLinkPreviewUris(messages: List<Message>) {
    val allowedHosts = messagingPreferences.linkPreviewAllowlistFlow.firstOrNull()
    messages.forEach { message ->
      if (!allowedHosts.isNullOrEmpty()) {
        message.payload.text?.let {
          val linkPreviewUris = mutableListOf<Uri>()
          val matcher = pattern.matcher(it)

          // Only URLs whose host passes the allowlist count toward the three; the loop keeps
          // scanning past rejected ones.
          while (matcher.find() && linkPreviewUris.size < 3) {
            val uri = Uri.parse(matcher.group())

            val host = uri.host ?: continue
            if (
              allowedHosts.any { allowedHost ->
                host.equals(allowedHost, ignoreCase = true) ||
                  host.endsWith(".$allowedHost", ignoreCase = true)
              }
            ) {
              linkPreviewUris.add(uri)
            }
          }

          message.linkPreviewUris.addAll(linkPreviewUris)
        }
      }
    }
  }

  // With shouldRefresh the current screen stays up rather than switching to Loading, and the
  // resulting state may ask the screen to focus a message.
  fun fetchFirstPage(shouldRefresh: Boolean) {
    viewModelScope.launch(ioDispatcher) {
      // Only thread is checked here; organization and participantInitials are read later without a
      // check.
      if (!::thread.isInitialized) {
        LorvelixLogger.logInfo("Tried to fetch data without initializing first")
        _screenState.postValue(Error)
        return@launch
      }

      if (!shouldRefresh) {
        _screenState.postValue(Loading)
      }

      LorvelixLogger.logError("Fetching initial message thread data...")
      fetchMessages(isFirstPage = true, shouldRefresh = shouldRefresh)
    }
  }

  // Appends one page to messages and posts a Success state with the combined list. The default
  // empty list serves first-page loads; next-page loads pass a copy of the shown list.
  // shouldRefresh only affects focusMessageId.
  private suspend fun fetchMessages(
    messages: ThreadedMessageList<Message> = ThreadedMessageList(emptyList()),
    isFirstPage: Boolean = false,
    shouldRefresh: Boolean = false,
  ) {
    // Clearing the token makes listMessages start at the first page again, even if earlier pages
    // were loaded.
    if (isFirstPage) {
      pageToken = null
    }
    LorvelixLogger.logError("Fetching messages for thread ${thread.id} with pageToken $pageToken")
    repository
      .listMessages(listOf(thread.id), null, null, pageToken)
      .onSuccess { listMessagesResponse ->
        if (pageToken == null) {
          LorvelixLogger.logError("Marking thread ${thread.id} as read")
          // If true, this is our very first page
          viewModelScope.launch(ioDispatcher) {
            repository
              .markThreadAsRead(thread.id)
              .onSuccess { markThreadResponse ->
                thread = markThreadResponse
                LorvelixLogger.logError("Successfully marked thread as read")
                // Records the read status locally as well as on the server.
                messagingPreferences.markThreadAsRead(thread.id)
              }
              .onFailure { LorvelixLogger.logErrorWithCause("Failed to mark thread as read", it) }
          }
        }

        pageToken = listMessagesResponse.nextPageToken
        // The flag is read again for every page, so a change applies from the next fetch.
        if (featureFlags.isFeatureEnabled(MESSAGING_HYPERLINK_PREVIEWS.flag).first()) {
          // Only messages from professionals are scanned for link previews, against the allowlist
          // kept for a day.
          repository.cacheLinkPreviewAllowlist()
          addLinkPreviewUris(listMessagesResponse.messages.filter { it.isFromProfessional() })
        }

        // On next-page loads this is a copy of the list held by the current Success state, so the
        // shown list is not grown in place.
        messages.messages.addAll(listMessagesResponse.messages)
        // if there is no next page token, we've loaded all the pages in this thread
        val isLastPage = listMessagesResponse.nextPageToken.isNullOrEmpty()

        _screenState.postValue(
          Success(
            thread = thread,
            org = organization,
            threadedMessageList = messages,
            professionals = listMessagesResponse.professionalMap,
            participantInitials = participantInitials,
            hasFetchedOldestMessage = isLastPage,
            focusMessageId =
              if (shouldRefresh) listMessagesResponse.messages.lastOrNull()?.takeIf { !it.isRead }?.id
              else null,
          )
        )
        _isLoading.postValue(false)
        LorvelixLogger.logError("Successfully fetched message data")
      }
      .onFailure {
        LorvelixLogger.logErrorWithCause("Failed to fetch data", it)
        // A failed next-page load also replaces the shown list with Error; pageToken keeps its
        // value, so a later call asks for the same page again.
        _screenState.postValue(Error)
      }
  }

  fun fetchNextPage() {
    viewModelScope.launch(ioDispatcher) {
      if (!::thread.isInitialized) {
        LorvelixLogger.logInfo("Tried to fetch next page without initializing first")
        _screenState.postValue(Error)
        return@launch
      }

      val state = screenStateObservable.value
      if (state !is Success) {
        LorvelixLogger.logInfo("Tried to fetch next page while not in Success state")
        return@launch
      }

      // An empty token means the last page was already loaded; null also means no page has been
      // fetched yet.
      if (pageToken.isNullOrEmpty()) {
        LorvelixLogger.logError(
          "Did not fetch the next page because the page token was null. It is assumed that there are" +
            " no more pages to fetch."
        )
        return@launch
      }

      _isLoading.postValue(true)
      LorvelixLogger.logError("Fetching next page of messages...")
      // Next-page data is added to a copy of the shown list, and the new Success state then
      // replaces the old one.
      fetchMessages(
        messages = ThreadedMessageList(state.threadedMessageList.messages),
        isFirstPage = false,
        shouldRefresh = false,
      )
    }
  }

  // Only File payloads are loaded; any other payload is logged and gets no entry in
  // pdfPreviewStates.
  fun loadPdfPreview(message: Message) {
    viewModelScope.launch(ioDispatcher) {
      (message.payload as? MessagePayload.File)?.file?.let { attachment ->
        val previewData =
          PdfPreviewData(
            message.id,
            attachment.id,
            attachment.mimeType,
          )
        LorvelixLogger.logDebug("Loading pdf preview for message: $message")
        loadPdfPreview(previewData)
      }
        ?: run { LorvelixLogger.logInfo("Message does not contain valid pdf preview data: $message") }
    }
  }

  // Takes the PdfPreviewData that an Error state carries, so the screen can retry a failed load.
  fun retryPdfPreviewLoad(pdfPreviewData: PdfPreviewData) {
    viewModelScope.launch(ioDispatcher) {
      LorvelixLogger.logDebug("Retrying loading pdf preview for preview data: $pdfPreviewData")
      loadPdfPreview(pdfPreviewData)
    }
  }

  // Sets Loading first so the screen can show progress. A failed fetch becomes Error carrying the
  // data for a retry, while missing bytes or a render that returns no bitmap become NoPreview,
  // which carries no retry data.
  private suspend fun loadPdfPreview(pdfPreviewData: PdfPreviewData) {
    val messageId = pdfPreviewData.messageId
    pdfPreviewStates[messageId] = PdfPreviewRenderState.Loading

    repository
      .getMessageAttachment(
        pdfPreviewData.fileAttachmentId,
      )
      .onFailure {
        LorvelixLogger.logInfo("Failed to fetch messaging attachment data for pdf preview")
        pdfPreviewStates[messageId] = PdfPreviewRenderState.Error(pdfPreviewData)
        // Returns from loadPdfPreview itself, since onFailure is inline, so the bytes below are
        // read only on success.
        return
      }
      .getOrThrow()
      .bytes
      ?.let { attachmentBytes ->
        val previewBitmap = pdfConverter.renderPdfPreviewFromBlob(attachmentBytes, appContext)

        if (previewBitmap == null) {
          pdfPreviewStates[messageId] = PdfPreviewRenderState.NoPreview
        } else {
          pdfPreviewStates[messageId] = PdfPreviewRenderState.Success(previewBitmap)
        }
      }
      ?: run {
        LorvelixLogger.logInfo("Attachment data was null")
        pdfPreviewStates[messageId] = PdfPreviewRenderState.NoPreview
      }
  }

  // A null uri clears the attachment. Otherwise, an oversized file is reported and cleared, a file
  // is shown as FileAdded with a rendered preview, a photo is shown as PhotoAdded, and a failure
  // clears the attachment; any other attachment type posts nothing.
  fun selectAttachmentUri(uri: Uri?) {
    viewModelScope.launch(ioDispatcher) {
      val emptyState = AttachmentViewState.Empty

      // Runs only for a non-null uri; the run block further down handles null.
      uri?.let {
        // Too large files are reported through the event flow and leave the attachment empty
        if (attachmentFactory.blobConverter.isTooLarge(uri)) {
          _attachmentEvents.emit(true)
          _attachmentState.postValue(emptyState)
          return@launch
        }

        // Create the unresolved attachment
        val attachment =
          attachmentFactory
            .createUnresolvedAttachment(uri)
            .onFailure {
              LorvelixLogger.logErrorWithCause(
                "Failed to create attachment from Uri: ${"scheme=${uri.scheme}"}",
                it,
              )
              _attachmentState.postValue(emptyState)
              return@launch
            }
            .getOrThrow()

        // The file's bytes are resolved here only to render the preview; a resolve failure is
        // swallowed by getOrNull and ends as Empty.
        if (attachment is FileAttachment) {
          // loads an existing blob image for pdf rendering
          val attachmentBytes = attachmentFactory.resolveAttachment(attachment).getOrNull()?.bytes

          attachmentBytes?.let { blobData ->
            val bitmap = pdfConverter.renderPdfPreviewFromBlob(blobData, appContext)
            if (bitmap != null) {
              _attachmentState.postValue(AttachmentViewState.FileAdded(attachment, bitmap))
            } else {
              LorvelixLogger.logInfo("Failed to load render blob data")
              _attachmentState.postValue(emptyState)
            }
          } ?: run {
            LorvelixLogger.logInfo("Failed to load attachment blob data")
            _attachmentState.postValue(emptyState)
            return@launch
          }
        }

        // The photo is posted without resolving its data; prepareImageForShare and sendMessage
        // resolve it when needed.
        if (attachment is Photo) {
          _attachmentState.postValue(AttachmentViewState.PhotoAdded(attachment))
        }
      }
        ?: run {
          _attachmentState.postValue(emptyState)
        }
    }
  }

  // Maps the photo's MIME type to a MimeType, resolves the photo's data if missing, and posts a
  // shareable Uri. Any unsupported type, resolve failure or file-creation failure ends in Error.
  fun prepareImageForShare(photo: Photo) {
    viewModelScope.launch(ioDispatcher) {
      _imageShareState.postValue(ImageShareState.InProgress)
      val mimeType =
        when (photo.mimeType) {
          "image/jpeg" -> MimeType.Jpeg
          "application/pdf" -> MimeType.Pdf
          "image/png" -> MimeType.Png
          else -> null
        }

      // Bail early if unsupported mime type
      if (mimeType == null) {
        val errorMessage = "Failed to create temp image file, invalid mime type: ${photo.mimeType}"
        LorvelixLogger.logErrorWithCause(errorMessage, IllegalArgumentException(errorMessage))
        _imageShareState.postValue(ImageShareState.Error)
        return@launch
      }

      // Resolve attachment if it has not been already.
      val resolvedPhoto =
        if (photo.data != null) {
          photo
        } else {
          val resolved =
            attachmentFactory
              .resolveAttachment(photo)
              .onFailure {
                LorvelixLogger.logErrorWithCause("Failed to resolve photo attachment", it)
                _imageShareState.postValue(ImageShareState.Error)
                return@launch
              }
              .getOrThrow() as Photo

          resolved
        }

      // Bytes are written to a file through fileConverter to get a Uri; Uri data is shared
      // directly.
      when (val data = resolvedPhoto.data) {
        is AttachmentData.Bytes -> {
          fileConverter
            .createFileUriFromBlob("", mimeType, data.bytes)
            .onSuccess { uri -> _imageShareState.postValue(ImageShareState.Success(uri, mimeType)) }
            .onFailure { _imageShareState.postValue(ImageShareState.Error) }
        }
        is AttachmentData.Uri -> {
          _imageShareState.postValue(ImageShareState.Success(data.uri, mimeType))
        }
        null -> {
          val errorMessage = "Resolved photo data was null"
          LorvelixLogger.logErrorWithCause(errorMessage, IllegalStateException(errorMessage))
          _imageShareState.postValue(ImageShareState.Error)
        }
      }
    }
  }

  // Each call fetches again and overwrites the entry for that uri; no Loading entry is set, so a
  // missing key means not fetched or still in flight.
  fun fetchLinkPreviews(uri: Uri, locale: Locale) {
    viewModelScope.launch(ioDispatcher) {
      repository
        .fetchLinkPreviewData(uri, locale)
        .onSuccess { linkPreviewStates[uri] = LinkPreviewDataState.Success(uri, it) }
        .onFailure {
          LorvelixLogger.logErrorWithCause("Failed to fetch link preview data", it)
          linkPreviewStates[uri] = LinkPreviewDataState.Error(uri)
        }
    }
  }

  companion object {
    /**
     * Android's web URL pattern, which also matches URLs written without a scheme.
     */
    private val pattern = Patterns.WEB_URL
  }
}
