/*
 * Lays out a group of messages as a column of ThreadedMessage rows, with a time label under the
 * group. MessageSubBlock passes its display flags, preview state maps and click callbacks straight
 * through to each row, then hands the block's latest time and the caller's current time to
 * Timestamp. Timestamp picks a label by how long ago that time is and reads its wording from
 * string and plural resources. Nothing here reads the clock, so the labels change only when the
 * caller passes a new currentTime.
 */
package com.lorvelix.feature.messaging.design

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.FocusPhotoData
import com.lorvelix.feature.messaging.data.LinkPreviewDataState
import com.lorvelix.feature.messaging.data.MessageSubBlockData
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState
import java.time.Duration
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Renders the messages of [data] in a column, followed by the timestamp of the latest message.
 *
 * Logs an error and renders nothing when [data] has no messages or no latest time.
 */
@Composable
internal fun MessageSubBlock(
    data: MessageSubBlockData,
    currentTime: ZonedDateTime,
    pdfPreviewStates: SnapshotStateMap<String, PdfPreviewRenderState>? = null,
    linkPreviewStates: SnapshotStateMap<Uri, LinkPreviewDataState>? = null,
    onPdfPreviewClick: (PdfPreviewData) -> Unit = {},
    showSender: Boolean = false,
    showTimestamp: Boolean = false,
    selectedMessageId: String? = null,
    onFocusPhotoClick: (FocusPhotoData) -> Unit = {},
    onLinkClick: (Uri) -> Unit = {},
    onAttachmentClick: (FileAttachment) -> Unit = {},
    onClick: () -> Unit = {},
) {
    val messages = data.messages
    val latestTime = data.latestTime
    // Both conditions must hold; a block with messages but a null latestTime also takes the else
    // branch, so it logs and emits nothing.
    if (messages.isNotEmpty() && latestTime != null) {
        Column(
            verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
            horizontalAlignment = Alignment.Start,
        ) {
            // Rows share the block's flags, but showActions is true only for the row whose id
            // equals selectedMessageId, and the block's onClick is wired in as each row's onRetry.
            messages.forEach { message ->
                ThreadedMessage(
                    message = message,
                    showSenderName = showSender,
                    showReadStatus = showTimestamp,
                    showActions = message.id == selectedMessageId,
                    pdfPreviewStates = pdfPreviewStates,
                    linkPreviewStates = linkPreviewStates,
                    onPdfClick = onPdfPreviewClick,
                    onPhotoClick = onFocusPhotoClick,
                    onLinkClick = onLinkClick,
                    onOpenFile = onAttachmentClick,
                    onRetry = onClick,
                )
            }
            // Rows align to Start while this label aligns to End, and it shows the block-wide
            // latestTime rather than a time for each message.
            Timestamp(latestTime, currentTime, Modifier.align(Alignment.End))
        }
    } else {
        LorvelixLogger.logWtf("Attempted to render a MessageSubBlock with no messages")
    }
}

/**
 * Turns the gap between time and now into a short relative label, falling back to an absolute date
 * once the gap reaches seven days.
 */
@Composable
fun Timestamp(
    time: ZonedDateTime,
    now: ZonedDateTime,
    modifier: Modifier,
) {
    // The test tag lets UI tests find the label.
    val localModifier = modifier.testTag("MessageTimestamp")

    val context = LocalContext.current
    // The duration is negative when time is later than now, and that case falls into the "now"
    // label below.
    val duration = Duration.between(time, now)
    val text =
        if (duration.isNegative || duration.toMinutes() == 0L) {
            context.getString(R.string.message_sub_block_relative_time_now)
        } else {
            if (duration.toHours() == 0L) {
                val count = duration.toMinutes()
                // The Int form of count chooses the plural variant, and the Long is passed as the
                // format argument.
                context.resources.getQuantityString(
                    R.plurals.message_sub_block_relative_time_minute,
                    count.toInt(),
                    count,
                )
            } else if (duration.toDays() == 0L) {
                val count = duration.toHours()
                context.resources.getQuantityString(
                    R.plurals.message_sub_block_relative_time_hour,
                    count.toInt(),
                    count,
                )
            } else if (duration.toDays() < 7) {
                val count = duration.toDays()
                context.resources.getQuantityString(
                    R.plurals.message_sub_block_relative_time_day,
                    count.toInt(),
                    count,
                )
            } else {
                // The pattern comes from resources, and format renders time in its own zone, not
                // in the zone of now.
                DateTimeFormatter
                    .ofPattern(context.getString(R.string.message_sub_block_absolute_time_pattern))
                    .format(time)
            }
        }

    Text(
        modifier = localModifier,
        text = text,
        color = LorvelixTheme.colorScheme.textSecondary,
        style = MaterialTheme.typography.labelSmall,
        textAlign = TextAlign.End,
    )
}

/**
 * Preview that draws subBlockPreview inside the preview surface for the combined preview
 * configurations.
 */
@CombinedPreviewsGenerated
@Composable
private fun MessageSubBlock_Preview() =
    LorvelixPreviewSurface {
        subBlockPreview()
    }
