package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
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
import com.lorvelix.core.design.AttachLoadMoreEffect
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.pullrefresh.PullRefreshIndicator
import com.lorvelix.core.design.pullrefresh.rememberPullRefreshState
import com.lorvelix.core.design.stringResource
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.FocusPhotoData
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.design.FullScreenImageDialog
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MessageThreadScreen(
  screenState: State<MessageThreadScreenState>,
  currentTime: ZonedDateTime,
  showRefreshIndicator: Boolean,
  onRetry: () -> Unit,
  onBackClick: () -> Unit,
  isEditable: Boolean = false,
  attachmentState: AttachmentViewState = AttachmentViewState.Empty,
  showSendCancelDialog: Boolean = false,
  attachmentErrorFlow: SharedFlow<String>? = null,
  attachmentStates: SnapshotStateMap<String, AttachmentState>? = null,
  onRetryMessage: (Message) -> Unit = {},
  uploadProgress: SnapshotStateMap<String, Float>? = null,
  onDeleteMessage: (Message) -> Unit = {},
  onPreview: (PdfPreviewData) -> Unit = {},
  onAttachmentsSelected: (List<Uri>) -> Unit = {},
  onSaveDraft: () -> Unit = {},
  onSendCancel: () -> Unit = {},
  onDeleteDraft: () -> Unit = {},
  onAttachmentRemove: (String) -> Unit = {},
  onLinkClick: (Uri) -> Unit = {},
  onDownload: (FileAttachment) -> Unit = {},
  onLoadMore: () -> Unit = {},
  onSavePhoto: (Photo) -> Unit = {},
  handler: MessageSendHandler = EmptyMessageSendHandler,
  showSenderNames: Boolean = false,
  canSavePhoto: Boolean = false,
) {
  // Copying the value into a local val lets the when branches and the title lambda smart-cast it
  // to Success.
  val state = screenState.value
  // Reading this derived value inside the tap handler gets the current state each time, so the
  // handler set up once by pointerInput(Unit) still sees later state changes.
  val shouldClearFocus by remember {
    derivedStateOf { screenState.value is MessageThreadScreenState.Success }
  }
  val focusManager = LocalFocusManager.current
  val snackbarHostState = remember { SnackbarHostState() }
  val canScroll = remember { mutableStateOf(CanScroll()) }
  val modalSheetState = rememberModalBottomSheetState()
  val scope = rememberCoroutineScope()
  val showAttachmentSheet = remember { mutableStateOf(false) }

  Scaffold(
    modifier = Modifier.testTag("message_thread_screen").pointerInput(Unit) {
      // Tapping anywhere on the screen drops the keyboard focus.
      detectTapGestures(onTap = { if (shouldClearFocus) focusManager.clearFocus() })
    }, topBar = {
      TopAppBarContent(
        onBackClick = onBackClick,
        canScroll = canScroll.value,
        title = {
          if (state is MessageThreadScreenState.Success) {
            Text(text = state.subject)
          }
        })
    }, snackbarHost = {
      SnackbarHost(hostState = snackbarHostState)
    }, content = { scaffoldPadding ->
      if (showAttachmentSheet.value) {
        // The sheet is in composition only while the flag is set; the composer's add-attachment
        // action sets it.
        AttachmentBottomSheet(
          sheetState = modalSheetState,
          onAttachmentsSelected = onAttachmentsSelected,
          onDismiss = {
            scope.launch { modalSheetState.hide() }
              .invokeOnCompletion { showAttachmentSheet.value = false }
          }
        )
      }

      when (state) {
        is MessageThreadScreenState.Failure -> {
          // Shares canScroll with the top bar, so the error page's scroll state drives the bar as
          // well.
          MessageThreadErrorState(
            canScroll = canScroll, onRetry = onRetry
          )
        }

        // Spinner centred inside the scaffold padding so it does not sit under the top bar.
        MessageThreadScreenState.Loading -> {
          Box(
            modifier = Modifier.fillMaxSize().padding(
              paddingValues = scaffoldPadding
            ).padding(Spacing.regular), contentAlignment = Alignment.Center
          ) {
            CircularProgressIndicator()
          }
        }

        is MessageThreadScreenState.Success -> {
          // The dialog only appears over a loaded thread; the caller hides it through
          // onSendCancel.
          if (showSendCancelDialog) {
            SendCancelDialog(
              onSaveDraft = onSaveDraft,
              onDelete = onDeleteDraft,
              onDismiss = onSendCancel
            )
          }

          // Collection restarts when a different flow is passed and does nothing when it is null.
          // It stops once the state leaves Success. showSnackbar suspends until the snackbar is
          // dismissed, so errors are shown one at a time, in order.
          LaunchedEffect(attachmentErrorFlow) {
            attachmentErrorFlow?.collect { message -> snackbarHostState.showSnackbar(message) }
          }

          Column(modifier = Modifier.padding(scaffoldPadding)) {
            MessageThread(
              success = state,
              time = currentTime,
              showRefreshIndicator = showRefreshIndicator,
              canScroll = canScroll,
              modifier = Modifier.weight(1f),
              onLinkClick = onLinkClick,
              onDownload = onDownload,
              onLoadMore = onLoadMore,
              attachmentStates = attachmentStates,
              onRetryMessage = onRetryMessage,
              uploadProgress = uploadProgress,
              onDeleteMessage = onDeleteMessage,
              onPreview = onPreview,
              showSenderNames = showSenderNames,
              canSavePhoto = canSavePhoto,
              onSavePhoto = onSavePhoto
            )

            // The composer is shown only for editable threads, below the list, which takes all
            // remaining height through weight(1f).
            if (isEditable) {
              MessageComposer(
                handler = handler,
                attachmentState = attachmentState,
                onAddAttachment = { showAttachmentSheet.value = true },
                onAttachmentRemove = onAttachmentRemove
              )
            }
          }
        }
      }
    })
}

@Composable
fun MessageThread(
  success: MessageThreadScreenState.Success,
  time: ZonedDateTime,
  showRefreshIndicator: Boolean,
  canScroll: MutableState<CanScroll>,
  modifier: Modifier,
  onLinkClick: (Uri) -> Unit = { _ -> },
  onDownload: (FileAttachment) -> Unit = { _ -> },
  onLoadMore: () -> Unit = {},
  attachmentStates: SnapshotStateMap<String, AttachmentState>?,
  onRetryMessage: (Message) -> Unit = {},
  uploadProgress: SnapshotStateMap<String, Float>?,
  onDeleteMessage: (Message) -> Unit = {},
  onPreview: (PdfPreviewData) -> Unit = {},
  showSenderNames: Boolean,
  canSavePhoto: Boolean,
  onSavePhoto: (Photo) -> Unit = {},
) {
  val selfLabel = stringResource(2131951925)
  // Saved so the full-screen photo reopens after a configuration change. This means FocusPhotoData
  // has to be storable in a Bundle.
  val focusPhotoData = rememberSaveable { mutableStateOf<FocusPhotoData?>(null) }
  focusPhotoData.value?.let { imageData ->
    val context = LocalContext.current
    val request = ImageRequest.Builder(context).data(imageData.photo)
      .placeholderMemoryCacheKey(imageData.placeholderKey)
      .size(Size.ORIGINAL)
      .build()
    // Keyed on the state holder so the same close lambda is reused across recompositions.
    val onClose = remember(focusPhotoData) { { focusPhotoData.value = null } }
    FullScreenImageDialog(
      request = request,
      contentDescription = imageData.contentDescription,
      canSave = canSavePhoto,
      onClose = onClose,
      onDismissed = { if (focusPhotoData.value == imageData) focusPhotoData.value = null },
      onSave = { onSavePhoto(imageData.photo) }
    )
  }

  val pagingState = rememberPullRefreshState(showRefreshIndicator) {}
  Column(modifier = modifier) {
    if (showRefreshIndicator) {
      // Composed only while refreshing, so refreshing is always true here.
      PullRefreshIndicator(
        refreshing = true,
        state = pagingState,
        modifier = Modifier.testTag("message_thread_screen_paging_indicator")
          .align(Alignment.CenterHorizontally)
      )
    }

    val scrollState = rememberLazyListState()
    AttachLoadMoreEffect(canScroll, scrollState, true)

    LazyColumn(
      modifier = Modifier.testTag("message_thread_screen_column").padding(horizontal = Spacing.base)
        .fillMaxSize(),
      state = scrollState,
      reverseLayout = true,
      verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
      items(success.messages) { message ->
        MessageItem(
          message = message,
          selfLabel = selfLabel,
          showSenderName = showSenderNames,
          canSavePhoto = canSavePhoto,
          currentTime = time,
          attachmentStates = attachmentStates,
          uploadProgress = uploadProgress,
          onPreview = onPreview,
          onPhotoClick = { photoData -> focusPhotoData.value = photoData },
          onLinkClick = onLinkClick,
          onDownload = onDownload,
          onLoadMore = onLoadMore,
          onRetry = { onRetryMessage(message) },
          onDelete = { onDeleteMessage(message) }
        )
      }
    }
  }
}

@Composable
fun MessageThreadErrorState(
  canScroll: MutableState<CanScroll>,
  onRetry: () -> Unit
) {
  val createTestTag = Modifier.testTag("message_thread_screen_error_state")
  SystemPage(
    modifier = createTestTag,
    title = stringResource(R.string.thread_failure_title),
    description = stringResource(R.string.thread_failure_message),
    retryText = stringResource(R.string.outbox_failure_retry),
    canScroll = canScroll,
    icon = R.drawable.ic_feature_messaging_failure,
    onRetry = onRetry,
  )
}
