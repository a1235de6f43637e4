/*
 * Turns a loaded message thread into LazyList items: a leading context item, one item per block of
 * grouped messages, then either the thread header or a spacer. Blocks are built in one pass over
 * the thread's messages, and each block's display name and initials come from the participant or
 * from the professionals map. Each block item may start one-shot effects that report its messages
 * as read or its files as opened. It then renders MessageBlock, routing taps through the supplied
 * callbacks and writing tapped photos into the focus-photo state.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.lorvelix.core.common.extractInitials
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.FocusPhotoData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.Message
import com.lorvelix.feature.messaging.data.MessageBlockData
import com.lorvelix.feature.messaging.data.MessagePayload
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.data.Professional
import com.lorvelix.feature.messaging.design.MessageBlock
import com.lorvelix.feature.messaging.design.MessageThreadHeader
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import java.time.ZonedDateTime

internal class MessageThreadListContent(
    private val success: MessageThreadScreenState.Success,
    private val participantName: String,
    private val markReadEnabled: Boolean,
    private val showFiles: Boolean,
    private val time: ZonedDateTime,
    private val stateMap: SnapshotStateMap<Uri, LinkPreviewDataState>?,
    private val extraStateMap: SnapshotStateMap<String, PdfPreviewRenderState>?,
    private val onAction: (PdfPreviewData) -> Unit,
    private val state: MutableState<FocusPhotoData?>,
    private val onMessageAction: (Uri) -> Unit,
    private val onFileSelected: (FileAttachment) -> Unit,
    private val onDismiss: () -> Unit,
    private val onMarkRead: (Message) -> Unit,
    private val onFileOpened: (Message) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The context item is always added first, before any block, whatever the message list
        // holds.
        scope.item(
            contentType = "message_thread_screen_content_type_context",
            content = contextHeaderContent
        )
        val threadedMessages = success.threadedMessageList
        val name = participantName
        val initials = success.participantInitials
        val professionals: Map<String, Professional> = success.professionals
        // Consecutive messages from the same sender share one block
        val blocks =
            buildList<MessageBlockData> {
                for (message in threadedMessages.messages) {
                    // A message joins the previous block when that block's sender is null or
                    // equals the message's senderId. For example, a last sender x and a senderId x
                    // appends the message, while a senderId y starts a new block. The first
                    // message always starts a block.
                    if (
                        isNotEmpty() &&
                        (last().sender == null ||
                            message.senderId == last().sender)
                    ) {
                        last().addMessage(message)
                    } else {
                        val professional: Professional
                        val professionalName: String
                        val professionalInitials: String
                        // Senders prefixed "patients/" take the participant's name and initials
                        // directly and need no professionals entry.
                        if (message.senderId.startsWith("patients/")) {
                            professionalName = name
                            professionalInitials = initials
                        } else {
                            // Every other sender must be in the professionals map; a missing key
                            // makes checkNotNull throw IllegalStateException and fails the whole
                            // list build.
                            professional =
                                checkNotNull(professionals[message.senderId]) {
                                    "Missing professional ${message.senderId}"
                                }
                            professionalName = professional.name
                            professionalInitials = professionalName.extractInitials()
                        }
                        val block =
                            MessageBlockData(
                                professionalName,
                                professionalInitials
                            )
                        block.addMessage(message)
                        add(block)
                    }
                }
            }
        blocks.forEach { block ->
            scope.item(
                contentType = "message_thread_screen_content_type_block"
            ) {
                for (message in block.messages) {
                    if (markReadEnabled) {
                        // With a constant key the effect runs once when the item enters
                        // composition, not on each recomposition; it runs again if the lazy item
                        // is disposed and later composed anew.
                        LaunchedEffect(true) {
                            onMarkRead(message)
                        }
                    }
                    // Only file payloads are reported, and only when showFiles is set.
                    if (showFiles && message.payload is MessagePayload.File) {
                        LaunchedEffect(true) {
                            onFileOpened(message)
                        }
                    }
                }
                // markReadEnabled and showFiles also feed isMine and isHighlighted, so one flag
                // drives both an effect and a rendering property. A photo tap writes that photo
                // into state, the same kind of state that ClearFocusPhotoAction later sets back to
                // null.
                MessageBlock(
                    data = block,
                    currentTime = time,
                    linkPreviewStates = stateMap,
                    pdfPreviewStates = extraStateMap,
                    onAction = onAction,
                    isMine = markReadEnabled,
                    isHighlighted = showFiles,
                    highlightStartColonIndex = success.focusMessageId,
                    onItemClick = { photoData ->
                        state.value = photoData
                        LorvelixLogger.logDebug(
                            "Show full screen image with id ${photoData.rpcImageData.id}"
                        )
                    },
                    onLinkClick = onMessageAction,
                    onMediaClick = onFileSelected,
                    onRetry = onDismiss
                )
            }
        }
        // When the oldest page has been fetched, the list ends with the thread's title and
        // organization; otherwise a spacer item takes that place.
        if (success.hasFetchedOldestMessage) {
            scope.item(
                contentType = "message_thread_screen_content_type_header"
            ) {
                MessageThreadHeader(
                    title = success.thread.title,
                    organization = success.org
                )
            }
        } else {
            scope.item(
                contentType = "message_thread_screen_content_page_spacer",
                content = spacerContent
            )
        }
    }
}
