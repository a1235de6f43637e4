/*
 * Renders a message thread screen in Compose. MessageThreadScreen reads the nullable screen state
 * once and builds a Scaffold. The app bar gets that state, with null shown as Loading. The body
 * gets the raw state together with every callback and feature flag. MessageThread draws a Success
 * state as a reversed lazy list, with an optional paging indicator and a full-screen photo dialog
 * driven by a saveable holder. MessageThreadErrorState shows a retry page, and the previews feed
 * fixed sample data through the same entry point.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import coil.request.ImageRequest
import coil.size.Size
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.pullrefresh.PullRefreshIndicator
import com.lorvelix.core.design.pullrefresh.rememberPullRefreshState
import com.lorvelix.core.design.stringResource
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.data.ThreadedMessageList
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.design.FullScreenImageDialog
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.SharedFlow

/**
 * Only assembles shared state holders and wires them into the Scaffold slots; all per-state
 * rendering is delegated to the helper objects that receive these holders.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageThreadScreen(
  screenState: State<MessageThreadScreenState?>,
  now: ZonedDateTime,
  isLoadingNextPage: Boolean,
  refreshData: () -> Unit,
  navigateBack: () -> Unit,
  pdfAttachmentsEnabled: Boolean = false,
  attachmentViewState: AttachmentViewState = AttachmentViewState.Empty,
  isSending: Boolean = false,
  attachmentEvents: SharedFlow<Boolean>? = null,
  linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>? = null,
  fetchLinkPreviews: (Message) -> Unit = MessageThreadScreenIgnoreMessage,
  pdfPreviewStates: SnapshotStateMap<String, PdfPreviewRenderState>? = null,
  loadPdfPreview: (Message) -> Unit = NoOpMessage,
  retryPdfPreviewLoad: (PdfPreviewData) -> Unit = MessageThreadScreenIgnorePdfPreview,
  selectAttachment: (Uri?) -> Unit = MessageThreadScreenIgnoreUri,
  exit: () -> Unit = MessageThreadScreenEmptyAction,
  exitWarningDismissed: () -> Unit = MessageThreadScreenEmptyCallback,
  fetchNextPage: () -> Unit = NoOpPaging,
  updateHasDraftChanges: (Boolean) -> Unit = MessageThreadScreenIgnoreBoolean,
  onLinkClicked: (Uri) -> Unit = MessageThreadScreenIgnoreUriChange,
  onPdfPreviewClicked: (FileAttachment) -> Unit = NoOpFile,
  launchPlayStore: () -> Unit = MessageThreadScreenEmptyTask,
  prepareImageForShare: (Photo) -> Unit = NoOpPhoto,
  threadViewModel: MessageSendHandler = EmptyMessageSendHandler,
  hyperlinkPreviewsEnabled: Boolean = false,
  pdfPreviewsEnabled: Boolean = false,
) {
  // Read once here for the app bar and the content below.
  val state = screenState.value
  // remember keeps a single derived holder, so the tap gesture reads the same object on every
  // recomposition; derivedStateOf re-evaluates when the screenState it reads changes and notifies
  // readers only when its result differs.
  val shouldClearFocus = remember { derivedStateOf(MessageThreadScreenShouldClearFocus(screenState)) }
  val focusManager = LocalFocusManager.current
  val snackbarHostState = remember { SnackbarHostState() }
  // One holder is shared by the app bar and the body, so the list bound to it in MessageThread can
  // drive the app bar's scroll-dependent look.
  val canScroll = remember { mutableStateOf(CanScroll()) }
  val modalSheetState = rememberModalBottomSheetState()
  val scope = rememberCoroutineScope()
  // Together with modalSheetState and scope, this flag is handed to the body, which owns showing
  // and hiding the attachment sheet.
  val showAttachmentSheet = remember { mutableStateOf(false) }

  // pointerInput is keyed on Unit, so the gesture handler is started once and keeps the
  // focusManager and shouldClearFocus it captured then, instead of restarting on each
  // recomposition.
  Scaffold(
    modifier = Modifier.testTag("message_thread_screen").pointerInput(
      Unit,
      // Tapping anywhere on the screen drops the keyboard focus.
      TapClearFocusGesture(focusManager, shouldClearFocus),
    ), topBar = {
      // Called inside the slot lambdas: a class implementing a composable function type is no
      // composable lambda at run time.
      ThreadAppBarContent(state ?: MessageThreadScreenState.Loading, navigateBack, canScroll)()
    }, snackbarHost = {
      SnackbarHostContent(snackbarHostState)()
    }, content = { scaffoldPadding ->
      MessageThreadScreenStateContent(
        scaffoldPadding, modalSheetState, selectAttachment, showAttachmentSheet, scope, state,
        canScroll, refreshData, fetchNextPage, isSending, exit, exitWarningDismissed,
        snackbarHostState, attachmentEvents, now, isLoadingNextPage, onLinkClicked,
        onPdfPreviewClicked, launchPlayStore, linkPreviewStates, fetchLinkPreviews, pdfPreviewStates,
        loadPdfPreview, retryPdfPreviewLoad, hyperlinkPreviewsEnabled, pdfPreviewsEnabled,
        prepareImageForShare, pdfAttachmentsEnabled, threadViewModel, updateHasDraftChanges,
        attachmentViewState,
      )
    })
}

/**
 * Draws a loaded thread: a full-screen photo dialog while a photo is focused, then a column with
 * an optional paging indicator above a reversed list whose items come from
 * MessageThreadListContent.
 */
@Composable
fun MessageThread(
  success: MessageThreadScreenState.Success,
  time: ZonedDateTime,
  showRefreshIndicator: Boolean,
  canScroll: MutableState<CanScroll>,
  modifier: Modifier,
  onLinkClick: (Uri) -> Unit = { _ -> },
  onDownload: (FileAttachment) -> Unit = { _ -> },
  onPlayStoreClick: () -> Unit = {},
  linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>?,
  fetchLinkPreviews: (Message) -> Unit = {},
  pdfPreviewStates: SnapshotStateMap<String, PdfPreviewRenderState>?,
  loadPdfPreview: (Message) -> Unit = {},
  onPreview: (PdfPreviewData) -> Unit = {},
  showSenderNames: Boolean,
  canSavePhoto: Boolean,
  onSavePhoto: (Photo) -> Unit = {},
) {
  // Resolved here in composable scope and passed into the list content, which is built outside a
  // composable context.
  val selfLabel = stringResource(R.string.messaging_feature_you)
  // A null value means no photo is open; rememberSaveable keeps the open photo across
  // configuration changes, and the list content receives this holder to set it.
  val focusPhotoData = rememberSaveable(init = EmptyFocusPhoto)
  focusPhotoData.value?.let { imageData ->
    val context = LocalContext.current
    // The request carries coilHashCode as an extra parameter, so a photo with a different hash
    // yields a request that differs from the earlier one; Size.ORIGINAL loads the image at full
    // resolution rather than scaled to the view.
    val request = ImageRequest.Builder(context).data(imageData.rpcImageData)
      .setParameter("retry_hash", imageData.coilHashCode)
      .size(Size.ORIGINAL)
      .build()
    // Keyed on the state holder so the same close action is reused across recompositions.
    val onClose = remember(focusPhotoData) { ClearFocusPhotoAction(focusPhotoData) }
    // Shown only while a photo is focused; the save action is offered only when canSavePhoto is
    // true, and dismissing runs the action that clears the holder.
    FullScreenImageDialog(
      request = request,
      contentDescription = imageData.contentDescription,
      showAttachments = canSavePhoto,
      onDismiss = onClose,
      onRetry = RefreshFocusPhotoAction(imageData, focusPhotoData),
      onAttachments = OpenPhotoAction(onSavePhoto, imageData),
    )
  }

  // The refresh callback is empty, so this state only feeds the indicator and pulling never starts
  // a load.
  val pagingState = rememberPullRefreshState(showRefreshIndicator, {})
  Column(modifier = modifier) {
    // The indicator exists only while paging is shown, which is why refreshing is passed as a
    // constant true.
    if (showRefreshIndicator) {
      PullRefreshIndicator(
        refreshing = true,
        state = pagingState,
        modifier = Modifier.testTag("message_thread_screen_paging_indicator")
          .align(Alignment.CenterHorizontally)
      )
    }

    val scrollState = rememberLazyListState()
    // Connects this list's scroll state to the canScroll holder shared with the app bar.
    canScroll.BindTo(scrollState, true)

    // With reverseLayout, item 0 is drawn at the bottom and the list first shows its bottom end;
    // scrolling upward moves toward higher indices.
    LazyColumn(
      modifier = Modifier.testTag("message_thread_screen_column").padding(horizontal = Spacing.spacingMedium)
        .fillMaxSize(),
      state = scrollState,
      reverseLayout = true,
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      content = MessageThreadListContent(
        success, selfLabel, showSenderNames, canSavePhoto, time, linkPreviewStates,
        pdfPreviewStates, onPreview, focusPhotoData, onLinkClick, onDownload, onPlayStoreClick,
        fetchLinkPreviews, loadPdfPreview,
      ),
    )
  }
}

/**
 * Full-page failure view whose button calls onRetry; canScroll is passed on so the shared app bar
 * state also follows this page.
 */
@Composable
fun MessageThreadErrorState(
  canScroll: MutableState<CanScroll>,
  onRetry: () -> Unit
) {
  val createTestTag = Modifier.testTag("message_thread_screen_error_state")
  SystemPage(
    modifier = createTestTag,
    title = stringResource(R.string.thread_failure_title),
    message = stringResource(R.string.thread_failure_message),
    buttonLabel = stringResource(R.string.outbox_failure_retry),
    scrollState = canScroll,
    imageRes = R.drawable.ic_feature_messaging_failure,
    onButtonClick = onRetry,
  )
}

/**
 * Success state with hasFetchedOldestMessage false and isLoadingNextPage true, previewing a thread
 * while an older page is loading.
 */
@CombinedPreviewsGenerated
@Composable
fun MessageThreadScreen_Paging_Preview() {
  // Held in remembered state because MessageThreadScreen takes a State, not a plain value.
  val previewScreenState = remember {
    mutableStateOf<MessageThreadScreenState>(
      MessageThreadScreenState.Success(
        thread = MessagePreviewData.thread,
        org = MessagePreviewData.organization,
        threadedMessageList = ThreadedMessageList(MessagePreviewData.messages),
        professionals = MessagePreviewData.professionalMap,
        participantInitials = "ME",
        hasFetchedOldestMessage = false,
      ),
    )
  }
  LorvelixPreviewSurface {
    MessageThreadScreen(
      previewScreenState,
      MessagePreviewData.startTime,
      true,
      {},
      {},
    )
  }
}

/**
 * Previews the Loading state with paging off.
 */
@CombinedPreviewsGenerated
@Composable
fun MessageThreadScreen_PreviewLoading() {
  val screenState = remember {
    mutableStateOf<MessageThreadScreenState>(MessageThreadScreenState.Loading)
  }
  LorvelixPreviewSurface {
    MessageThreadScreen(
      screenState,
      MessagePreviewData.startTime,
      false,
      {},
      {},
    )
  }
}

/**
 * Previews the Error state with paging off.
 */
@CombinedPreviewsGenerated
@Composable
fun MessageThreadScreen_PreviewError() {
  val screenState = remember {
    mutableStateOf<MessageThreadScreenState>(MessageThreadScreenState.Error)
  }
  LorvelixPreviewSurface {
    MessageThreadScreen(
      screenState,
      MessagePreviewData.startTime,
      false,
      {},
      {},
    )
  }
}

/**
 * Success state with hasFetchedOldestMessage true while isLoadingNextPage is still passed as true.
 */
@CombinedPreviewsGenerated
@Composable
fun MessageThreadScreen_Preview() {
  val screenState = remember {
    mutableStateOf<MessageThreadScreenState>(
      MessageThreadScreenState.Success(
        thread = MessagePreviewData.thread,
        org = MessagePreviewData.organization,
        threadedMessageList = ThreadedMessageList(MessagePreviewData.messages),
        professionals = MessagePreviewData.professionalMap,
        participantInitials = "ME",
        hasFetchedOldestMessage = true,
      ),
    )
  }
  LorvelixPreviewSurface {
    MessageThreadScreen(
      screenState,
      MessagePreviewData.startTime,
      true,
      {},
      {},
    )
  }
}
