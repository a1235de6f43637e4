/*
 * Renders the message thread body for one screen state, with an optional attachment picker sheet
 * above a padded box. A null or Loading state shows a centred progress indicator, Error shows a
 * retry view, and Success shows the exit-warning dialogs, the oversized-attachment snackbar and
 * the thread content. The showAttachmentSheet and canScroll states are shared with the caller and
 * with MessageThreadContent, and any of them can change these states. canScroll also drives
 * paging: a Success list that cannot scroll back and lacks its oldest message asks for more
 * through onLoadMore.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.design.AttachmentTooLargeSnackbar
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.design.MessageDeleteDraftDialog
import com.lorvelix.feature.messaging.design.MessageSendCancelDialog
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** Screen state wrapper that switches between loading, error, and success layouts. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MessageThreadScreenStateContent(
    scaffoldPadding: PaddingValues,
    sheetState: SheetState,
    onUploadAttachment: (Uri?) -> Unit,
    showAttachmentSheet: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    screenState: MessageThreadScreenState?,
    canScroll: MutableState<CanScroll>,
    onRetry: () -> Unit,
    onLoadMore: () -> Unit,
    isSending: Boolean,
    onConfirmExit: () -> Unit,
    onDismissExit: () -> Unit,
    snackbarHostState: SnackbarHostState,
    attachmentErrorFlow: SharedFlow<Boolean>?,
    currentTime: ZonedDateTime,
    isLoadingNextPage: Boolean,
    onOpenUri: (Uri) -> Unit,
    onOpenFile: (FileAttachment) -> Unit,
    onPlayStoreClick: () -> Unit,
    linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>?,
    fetchLinkPreviews: (Message) -> Unit,
    pdfPreviewStates: SnapshotStateMap<String, PdfPreviewRenderState>?,
    loadPdfPreview: (Message) -> Unit,
    onPreviewPdf: (PdfPreviewData) -> Unit,
    showLinkPreviews: Boolean,
    showPdfPreviews: Boolean,
    onSharePhoto: (Photo) -> Unit,
    canAttachFiles: Boolean,
    sendHandler: MessageSendHandler,
    onHasDraftChange: (Boolean) -> Unit,
    attachmentState: AttachmentViewState,
) {
    // The sheet stays in composition only while the flag is true. Picking an attachment clears the
    // flag before the picked Uri, which may be null, is passed to the upload callback.
    if (showAttachmentSheet.value) {
        MessageChooseAttachmentBottomSheet(
            sheetState,
            false,
            Modifier,
            onAttachmentPicked = { uri ->
                showAttachmentSheet.value = false
                onUploadAttachment(uri)
            },
        ) {
            // Dismissal animates the sheet closed in the caller's scope and clears the flag only
            // when that job ends, normally or by cancellation. Clearing the flag at once would
            // remove the sheet from composition before its hide animation finished.
            coroutineScope.launch { sheetState.hide() }.invokeOnCompletion {
                showAttachmentSheet.value = false
            }
        }
    }
    // imePadding moves the whole body above the on-screen keyboard, on top of the scaffold's own
    // insets.
    Box(Modifier.padding(scaffoldPadding).imePadding().fillMaxSize()) {
        when (screenState) {
            // A null state is handled exactly like Loading.
            null, MessageThreadScreenState.Loading -> {
                LorvelixProgressIndicator(
                    Modifier.testTag("message_thread_screen_loading_indicator").align(Alignment.Center),
                )
            }
            is MessageThreadScreenState.Error -> {
                MessageThreadErrorState(canScroll, onRetry)
            }
            is MessageThreadScreenState.Success -> {
                // Request more messages while the list cannot scroll back and the thread is not complete.
                val shouldLoadMore = !screenState.hasFetchedOldestMessage && canScroll.value.backward == false
                // Keying on the Boolean restarts the effect only when its value changes. Repeated
                // recompositions while it stays true therefore call onLoadMore once, and it fires
                // again only after the value turns false and then true.
                LaunchedEffect(shouldLoadMore) {
                    if (shouldLoadMore) onLoadMore()
                }
                // When an exit warning is pending, an in-flight send outranks a draft. If both are
                // true, only the send-cancel dialog shows, and if neither is true, no dialog
                // appears.
                if (screenState.isWarningBeforeExit) {
                    if (isSending) {
                        MessageSendCancelDialog(onConfirmExit, onDismissExit, Modifier)
                    } else if (screenState.hasMessageDraft) {
                        MessageDeleteDraftDialog(
                            onConfirmExit,
                            onDismissExit,
                            Modifier.testTag("message_thread_screen_delete_draft_warning"),
                        )
                    }
                }
                // This sits only in the Success branch, so the snackbar watcher exists only while
                // the thread content is shown.
                AttachmentTooLargeSnackbar(snackbarHostState, attachmentErrorFlow)
                BoxWithConstraints {
                    // MessageThreadContent returns a lambda that is invoked with the
                    // BoxWithConstraints scope, which gives the content access to the measured
                    // width and height.
                    MessageThreadContent(
                        screenState,
                        currentTime,
                        isLoadingNextPage,
                        canScroll,
                        onOpenUri,
                        onOpenFile,
                        onPlayStoreClick,
                        linkPreviewStates,
                        fetchLinkPreviews,
                        pdfPreviewStates,
                        loadPdfPreview,
                        onPreviewPdf,
                        showLinkPreviews,
                        showPdfPreviews,
                        onSharePhoto,
                        canAttachFiles,
                        isSending,
                        sendHandler,
                        snackbarHostState,
                        onHasDraftChange,
                        attachmentState,
                        onUploadAttachment,
                        showAttachmentSheet,
                    )(this)
                }
            }
            else -> Unit
        }
    }
}
