/*
 * Lays out the message thread screen inside a box with known constraints: the message list on top,
 * then a divider, then the input field at the bottom. Almost every constructor value is forwarded
 * unchanged. The list callbacks, preview maps and flags go to MessageThread, while the sending,
 * snackbar and attachment values go to the input field. The only action built here is the attach
 * button's, which sets attachmentSheetVisible to true so that the flag's owner can show the
 * attachment sheet.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import com.lorvelix.feature.messaging.design.MessageInputField
import java.time.ZonedDateTime

/**
 * state must be MessageThreadScreenState.Success whenever invoke runs, because invoke casts it and
 * any other state fails with a ClassCastException.
 */
internal class MessageThreadContent(
    val state: MessageThreadScreenState,
    val time: ZonedDateTime,
    val flag: Boolean,
    val canScroll: MutableState<CanScroll>,
    val onLinkClick: (Uri) -> Unit,
    val onOpenFile: (FileAttachment) -> Unit,
    val onPlayStoreClick: () -> Unit,
    val linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>?,
    val fetchLinkPreviews: (Message) -> Unit,
    val pdfPreviewStates: SnapshotStateMap<String, PdfPreviewRenderState>?,
    val loadPdfPreview: (Message) -> Unit,
    val onPdfRetry: (PdfPreviewData) -> Unit,
    val showLinkPreviews: Boolean,
    val showPdfPreviews: Boolean,
    val onSharePhoto: (Photo) -> Unit,
    val showAttachments: Boolean,
    val isSending: Boolean,
    val sendHandler: MessageSendHandler,
    val snackbarHostState: SnackbarHostState,
    val onInputChange: (Boolean) -> Unit,
    val attachmentState: AttachmentViewState,
    val onAttachmentChange: (Uri?) -> Unit,
    val attachmentSheetVisible: MutableState<Boolean>,
) : @Composable (BoxWithConstraintsScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxWithConstraintsScope) {
        // A Column measures weighted children after unweighted ones, so the thread gets the height
        // the divider and input field leave over. If those two take 401dp of a 700dp box, the
        // thread gets 299dp. With a 700dp maxHeight and a 300dp reserved height, the field can
        // grow to at most 400dp.
        Column(
            modifier = Modifier,
        ) {
            // Arguments are passed by position, so their order must match MessageThread's
            // parameter list. Reordering either side can silently swap values of the same type,
            // such as the two Boolean preview flags.
            MessageThread(
                state as MessageThreadScreenState.Success,
                time,
                flag,
                canScroll,
                Modifier.weight(1f),
                onLinkClick,
                onOpenFile,
                onPlayStoreClick,
                linkPreviewStates,
                fetchLinkPreviews,
                pdfPreviewStates,
                loadPdfPreview,
                onPdfRetry,
                showLinkPreviews,
                showPdfPreviews,
                onSharePhoto,
            )
            // Further down, remember has no key, so the attach action keeps the
            // attachmentSheetVisible from the first composition even if a different MutableState
            // is passed later. The field is disabled whenever isSending is true.
            LorvelixHorizontalDivider()

            // The height is at most the box's maxHeight less a fixed dimension, so it follows the
            // space available to the screen and leaves room for the thread.
            MessageInputField(
                modifier = Modifier.sizeIn(
                    maxWidth = dimensionResource(R.dimen.message_thread_input_width),
                    maxHeight = scope.maxHeight - dimensionResource(R.dimen.message_thread_input_reserved_height),
                ),
                showAttachments = showAttachments,
                isDisabled = isSending,
                handler = sendHandler,
                snackbarHostState = snackbarHostState,
                onHasContentChange = onInputChange,
                attachmentState = attachmentState,
                onAttachmentChange = onAttachmentChange,
                onAttach = remember { ShowAttachmentSheetAction(attachmentSheetVisible) }.withAnalytics(
                    MessagingThreadAnalyticsControlID.ATTACHMENT_BUTTON,
                ),
            )
        }
    }
}
