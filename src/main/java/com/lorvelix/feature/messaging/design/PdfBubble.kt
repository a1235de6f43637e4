/*
 * Shows a PDF file attachment in a message thread as a card whose body is picked from a
 * PdfPreviewRenderState. The error state draws its own refresh panel. Every other state goes
 * through PdfBubbleContainer, which makes the card clickable, merges accessibility semantics and
 * adds a title and size footer when a title exists. The footer formats the byte count with
 * pluralSizeString. The previews at the end render each state inside LorvelixTheme.
 */
package com.lorvelix.feature.messaging.design

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.RefreshableError
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixCard
import com.lorvelix.core.design.LorvelixCardPlain
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.withCustomFont
import com.lorvelix.feature.messaging.MessagingThreadAnalyticsControlID
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.pdf.PdfIconPlaceholder
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState

/**
 * Chooses the bubble body from the render state. In the Error branch, the refresh button calls
 * onSuccessClick with the pdfPreviewData held by the error state, while onClick is not used there.
 * Every other branch passes onClick to the card and builds the same footer from fileAttachment.
 */
@Composable
fun PdfBubble(
    fileAttachment: FileAttachment,
    pdfPreviewRenderState: PdfPreviewRenderState,
    onClick: () -> Unit = {},
    onSuccessClick: (PdfPreviewData) -> Unit = {},
) {
    // This is a dimension used as the body height, not a byte count. The with_body height is
    // chosen only when both title and fileSize are non-null. With a title of "a.pdf" and a null
    // fileSize, the plain height is used, even though a footer is still shown.
    val fileSize =
        if (fileAttachment.title != null && fileAttachment.fileSize != null) {
            dimensionResource(R.dimen.message_thread_file_icon_size_with_body)
        } else {
            dimensionResource(R.dimen.message_thread_file_icon_size)
        }
    // Both strings are resolved here so that the semantics blocks below, which are plain lambdas,
    // only capture ready strings.
    val loadingPdfContentDescription =
        stringResource(R.string.message_thread_file_preview_loading_content_description)
    val pdfPreviewSuccessContentDescription =
        stringResource(R.string.message_thread_file_preview_content_description)

    when (pdfPreviewRenderState) {
        is PdfPreviewRenderState.Error -> {
            // The error panel skips PdfBubbleContainer, so it has no footer and no card click. Its
            // height is always the plain icon size, whatever the title and fileSize are.
            LorvelixCardPlain {
                Box(
                    modifier =
                        Modifier.fillMaxWidth()
                            .background(
                                color = LorvelixTheme.colorScheme.surfaceVariant,
                                shape = RectangleShape,
                            )
                            .height(
                                dimensionResource(R.dimen.message_thread_file_icon_size),
                            ),
                    contentAlignment = Alignment.Center,
                ) {
                    RefreshableError(
                        onClickRefresh = { onSuccessClick(pdfPreviewRenderState.pdfPreviewData) },
                        analyticsId = MessagingThreadAnalyticsControlID.REFRESH_FILE_PREVIEW_BUTTON,
                        textResId = R.string.message_thread_file_preview_error,
                    )
                }
            }
        }
        // The loading view sets a test tag and the loading description but no button role. The
        // description is set even when a title exists.
        PdfPreviewRenderState.Loading ->
            PdfBubbleContainer(
                title = fileAttachment.title,
                fileSize = fileAttachment.fileSize,
                onClick = onClick,
                semanticsProperties = {
                    testTag = "message_thread_pdf_bubble_loading_view"
                    contentDescription = loadingPdfContentDescription
                },
            ) {
                Box(
                    modifier =
                        Modifier.background(color = LorvelixTheme.colorScheme.surface, shape = RectangleShape)
                            .fillMaxWidth()
                            .height(fileSize),
                ) {
                    LorvelixProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        // NoPreview and Empty share one body, the placeholder icon, so nothing here tells the two
        // states apart.
        PdfPreviewRenderState.NoPreview,
        PdfPreviewRenderState.Empty ->
            PdfBubbleContainer(
                title = fileAttachment.title,
                fileSize = fileAttachment.fileSize,
                onClick = onClick,
                semanticsProperties = {
                    testTag = "PdfAttachmentIconView"
                    role = Role.Button
                    if (fileAttachment.title == null) {
                        // This is only set when there is no title. With a title, the merged
                        // semantics of the container already take in the footer's title text.
                        contentDescription = pdfPreviewSuccessContentDescription
                    }
                },
            ) {
                PdfIconPlaceholder(
                    Modifier.fillMaxWidth()
                        .height(fileSize),
                )
            }
        is PdfPreviewRenderState.Success ->
            PdfBubbleContainer(
                title = fileAttachment.title,
                fileSize = fileAttachment.fileSize,
                onClick = onClick,
                semanticsProperties = {
                    testTag = "message_thread_pdf_bubble_preview_view"
                    role = Role.Button
                    if (fileAttachment.title == null) {
                        contentDescription = pdfPreviewSuccessContentDescription
                    }
                },
            ) {
                // A null description is used because the container's merged semantics describe the
                // bubble. The image is stretched to full width at the height chosen above.
                Image(
                    bitmap = pdfPreviewRenderState.bitmap.asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth().height(fileSize),
                )
            }
    }
}

/**
 * Draws a divider, then the title on up to three lines with an ellipsis, then an optional one-line
 * size label.
 */
@Composable
fun PdfBubbleAttachmentFooter(attachmentTitle: String, fileSize: UInt?) {
    LorvelixHorizontalDivider()
    Box(
        Modifier.fillMaxWidth()
            .background(color = LorvelixTheme.colorScheme.surface, shape = RectangleShape),
    ) {
        Column(modifier = Modifier.padding(Spacing.spacingSmallest)) {
            Text(
                text = attachmentTitle,
                style = MaterialTheme.typography.bodyMedium.withCustomFont(),
                color = LorvelixTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            // A null size leaves out both the spacer and the size text, so only the title remains.
            if (fileSize != null) {
                Spacer(Modifier.height(Spacing.spacingMedium))
                // The context from LocalContext supplies the resources that pluralSizeString
                // reads.
                Text(
                    text = pluralSizeString(LocalContext.current, fileSize),
                    style = MaterialTheme.typography.bodySmall,
                    color = LorvelixTheme.colorScheme.onSurfaceVariant,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
    }
}

/** Formats a size as a plain count below 1000, otherwise in thousands or millions. */
private fun pluralSizeString(context: Context, fileSize: UInt): String =
    when {
        // Below 1000 the plural form follows the count. Calling toInt is lossless here, so 1 picks
        // the singular form and 999 the plural form.
        fileSize < 1000u ->
            context.resources.getQuantityString(R.plurals.file_size_bytes, fileSize.toInt(), fileSize.toInt())
        // Uses decimal units, not 1024. For example, 2500 is passed to the kilobytes string as
        // 2.5. 999999 gives 999.999, and how it is rounded depends on the format in that string.
        // 1000000 falls through to megabytes as 1.0.
        fileSize < 1000000u ->
            context.getString(R.string.file_size_kilobytes, fileSize.toDouble() / 1000u.toDouble())
        else -> context.getString(R.string.file_size_megabytes, fileSize.toDouble() / 1000000u.toDouble())
    }

/**
 * Wraps the body in a clickable card that carries the file-attachment analytics ID. Inside, the
 * content and the optional footer are stacked in a Column.
 */
@Composable
fun PdfBubbleContainer(
    title: String?,
    fileSize: UInt?,
    onClick: () -> Unit,
    semanticsProperties: SemanticsPropertyReceiver.() -> Unit,
    content: @Composable () -> Unit,
) {
    LorvelixCard(
        onClick = onClick,
        modifier = Modifier.testTag("message_thread_pdf_bubble"),
        analyticsControlID = MessagingThreadAnalyticsControlID.FILE_ATTACHMENT_BUBBLE,
    ) {
        // The semantics modifier runs the caller's properties with mergeDescendants set, so screen
        // readers treat the body and footer as one node carrying the caller's tag, role and
        // description.
        Box(
            modifier =
                Modifier.background(color = LorvelixTheme.colorScheme.surface, shape = RectangleShape)
                    .semantics(mergeDescendants = true) { semanticsProperties() }
                    .fillMaxWidth(),
        ) {
            Column {
                content()
                // The footer depends only on title. A fileSize with no title is never shown.
                if (title != null) {
                    PdfBubbleAttachmentFooter(title, fileSize)
                }
            }
        }
    }
}

/**
 * Each preview wraps one helper in LorvelixTheme, so the LorvelixTheme.colorScheme colors that the
 * bubble reads are available.
 */
@Preview
@Composable
private fun PdfBubble_Success_Preview() {
    LorvelixTheme { successLongNamePdfBubblePreview() }
}

@Preview
@Composable
private fun PdfBubble_Loading_Preview() {
    LorvelixTheme { loadingLongNamePdfBubblePreview() }
}

@Preview
@Composable
private fun PdfBubble_Empty_Preview() {
    LorvelixTheme { emptyLongNamePdfBubblePreview() }
}

@Preview
@Composable
private fun PdfBubble_Error_Preview() {
    LorvelixTheme { errorPdfBubblePreview() }
}

/**
 * The NoTitle previews are named for bubbles without a title, where PdfBubbleContainer leaves out
 * the footer.
 */
@Preview
@Composable
private fun PdfBubble_Success_NoTitle_Preview() {
    LorvelixTheme { successPdfBubblePreview() }
}

@Preview
@Composable
private fun PdfBubble_NoTitle_Loading_Preview() {
    LorvelixTheme { loadingPdfBubblePreview() }
}

@Preview
@Composable
private fun PdfBubble_NoTitle_Empty_Preview() {
    LorvelixTheme { emptyPdfBubblePreview() }
}
