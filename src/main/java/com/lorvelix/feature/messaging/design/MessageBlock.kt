/*
 * Draws one sender's run of chat messages as a row: an avatar holding the sender's initials, then
 * a column with the sender's display name above the messages. The messages are split, in list
 * order, into sub-groups by a time-gap check, and each sub-group is drawn by MessageSubBlock. The
 * preview states, click callbacks and highlight values all come in as parameters and are forwarded
 * unchanged to every sub-group.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.AvatarView
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.removeFontScale
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.FocusPhotoData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.MessageBlockData
import com.lorvelix.feature.messaging.data.MessageSubBlockData
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import java.time.ZonedDateTime

@Composable
internal fun MessageBlock(
    data: MessageBlockData,
    currentTime: ZonedDateTime,
    modifier: Modifier = Modifier,
    linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>? = null,
    pdfPreviewStates: SnapshotStateMap<String, PdfPreviewRenderState>? = null,
    onAction: (PdfPreviewData) -> Unit = {},
    isMine: Boolean = false,
    isHighlighted: Boolean = false,
    highlightStartColonIndex: String? = null,
    onItemClick: (FocusPhotoData) -> Unit = {},
    onLinkClick: (Uri) -> Unit = {},
    onMediaClick: (FileAttachment) -> Unit = {},
    onRetry: () -> Unit = {},
) {
    // With no messages the function returns before anything is laid out, so neither the avatar nor
    // the name appears for an empty block.
    if (data.messages.isEmpty()) {
        return
    }

    Row(
        modifier = modifier.testTag("MessageBlock").fillMaxSize(),
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.group_chat_messages_side_padding)),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // With a null painter, the avatar's only visible content is the initials text passed in
        // the content slot.
        AvatarView(
            painter = null,
            content = {
                Text(
                    text = data.senderInitials,
                    style = MaterialTheme.typography.bodySmall,
                    fontSize = removeFontScale(MaterialTheme.typography.bodySmall.fontSize),
                    color = LorvelixTheme.colorScheme.textColor
                )
            },
            modifier = Modifier.size(dimensionResource(R.dimen.avatar_size))
        )

        // Column for both sender name and messages inside the block
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.group_chat_sub_messages_spacing)),
            horizontalAlignment = Alignment.Start,
        ) {

        // The name appears once per block, above all the sub-groups, not once per sub-group.
        Text(
            text = data.senderDisplayName,
            style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.testTag("MessageBlockSenderName"),
            color = MaterialTheme.colorScheme.onBackground,
        )

        // Column for the message sub-blocks
        Column(
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.group_chat_sub_messages_spacing)),
            horizontalAlignment = Alignment.Start,
        ) {

        // The grouping is a plain local list rather than a remembered value, so it is rebuilt from
        // data.messages on every recomposition.
        val subGroups: MutableList<MessageSubBlockData> = mutableListOf()

        // This is null only before the first message, so the first message always opens a new
        // sub-group.
        var currentSubGroup: MessageSubBlockData? = null

        for (message in data.messages) {
            // Each message is tested against the sub-group currently being built, not against the
            // whole list. For example, if B passes the check against the group holding A but C
            // then fails it, the result is [A, B] and [C].
            if (currentSubGroup != null && currentSubGroup.isWithinTimeGap(message)) {
                currentSubGroup.append(message)
            } else {
                // The new sub-group is added to the list right after it gets its first message, so
                // later appends change the same object the list holds.
                currentSubGroup = MessageSubBlockData().apply {
                    append(message)
                }
                subGroups.add(currentSubGroup)
            }
        }
        // Parameters reach MessageSubBlock under its own names: isMine becomes showSender,
        // isHighlighted becomes showTimestamp, highlightStartColonIndex becomes selectedMessageId,
        // and onRetry becomes onClick.
        subGroups.forEach { subGroup:MessageSubBlockData ->
            MessageSubBlock(
                data = subGroup,
                currentTime = currentTime,
                linkPreviewStates = linkPreviewStates,
                pdfPreviewStates = pdfPreviewStates,
                onPdfPreviewClick = onAction,
                showSender = isMine,
                showTimestamp = isHighlighted,
                selectedMessageId = highlightStartColonIndex,
                onFocusPhotoClick = onItemClick,
                onLinkClick = onLinkClick,
                onAttachmentClick = onMediaClick,
                onClick = onRetry,
            )
        }
        }
    }}
}

@Preview(showBackground = true)
@Composable
private fun MessageBlock_Preview() {
    // The preview wraps the block in the app theme so that the LorvelixTheme colour lookups used
    // by the initials text resolve.
    LorvelixTheme {
        // Only the name and the initials are given here, with the current time for currentTime,
        // and every other parameter keeps its default.
        MessageBlock(
            data = MessageBlockData("Sample Sender", "SS"),
            currentTime = ZonedDateTime.now(),
        )
    }
}
