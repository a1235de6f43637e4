/*
 * Renders one pending messaging attachment as a fixed-size rounded tile with a remove button
 * pinned to its right edge. AttachmentView branches on AttachmentViewState: a photo held as a Uri
 * is loaded asynchronously through Coil and shown through the loading, success or error
 * composables below, while a file shows its preview bitmap or a PDF icon placeholder, plus an
 * optional one-line title. Accessibility announcements are spoken when a photo or file state
 * arrives and when the remove button is pressed. Optional progress values set the traversal order
 * of the content and the button. The private previews render the file and photo variants.
 */
package com.lorvelix.feature.messaging.design

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedIconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.lorvelix.core.analytics.AnalyticsControlID
import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import com.lorvelix.core.coil.CoilUriMaxSizeResolver
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixHorizontalDivider
import com.lorvelix.core.design.LorvelixIcon
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.core.design.withCustomFont
import com.lorvelix.feature.messaging.data.AttachmentData
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.Photo
import com.lorvelix.feature.messaging.pdf.PdfIconPlaceholder

/**
 * Outlined circular button that wraps onRemove with analytics reporting under analyticsId. The
 * disabled colours are set equal to the enabled ones, so a disabled button looks identical and
 * differs only in ignoring clicks. The icon and border use 75% alpha of their resource colours.
 */
@Composable
fun AttachmentRemoveButton(analyticsId: AnalyticsControlID, disabled: Boolean, modifier: Modifier, onRemove: () -> Unit = {}) {
    // Modifiers apply in order: the test tag, then the padding, then the size, so the padding is
    // taken from inside the caller's modifier chain before the button is sized.
    OutlinedIconButton(
        onClick = onRemove.withAnalytics(analyticsId), modifier = modifier
            .testTag("AttachmentRemoveButton")
            .padding(dimensionResource(R.dimen.attachment_view_remove_button_padding))
            .size(dimensionResource(R.dimen.attachment_view_remove_button_size)), enabled = !disabled, colors = IconButtonDefaults.iconButtonColors().copy(
            containerColor = colorResource(id = R.color.attachment_view_remove_button_container),
            contentColor = colorResource(id = R.color.attachment_view_remove_button_icon).copy(alpha = 0.75f),
            disabledContainerColor = colorResource(id = R.color.attachment_view_remove_button_container),
            disabledContentColor = colorResource(id = R.color.attachment_view_remove_button_icon).copy(alpha = 0.75f)
        ), border = BorderStroke(
            width = dimensionResource(id = R.dimen.lorvelix_stroke_width),
            color = colorResource(id = R.color.attachment_view_remove_button_border).copy(alpha = 0.75f)
        )
    ) {
        // The cancel glyph is sized with the attachment image dimension, not the button size, so
        // the two resources can be tuned separately.
        LorvelixIcon(
            resId = R.drawable.ic_cancel_16,
            modifier = Modifier.size(dimensionResource(R.dimen.attachment_view_image_size))
        )
    }
}

/**
 * Presents an attachment [attachmentViewState] with an [onRemove] action.
 *
 * @param attachmentViewState The attachment to present.
 * @param analyticsId The ID used for tracking analytics events.
 * @param disabled Whether this composable is enabled (default) or disabled.
 * @param onRemove The action to execute when the remove affordance is pressed.
 */
@Composable
fun AttachmentView(
    attachmentViewState: AttachmentViewState,
    analyticsId: AnalyticsControlID,
    modifier: Modifier = Modifier,
    disabled: Boolean = false,
    imageProgress: Float? = null,
    buttonProgress: Float? = null,
    onRemove: () -> Unit = {},
) {
    // The context resolves the announcement strings and builds the Coil image request.
    val context = LocalContext.current
    // The host view is the target for announceForAccessibility calls, both here and in the remove
    // callback.
    val view = LocalView.current

    // Keyed on the state, so the announcement runs on first composition and again only when a
    // state unequal to the previous one is passed. The Empty state maps to null, which the safe
    // call turns into no announcement.
    LaunchedEffect(attachmentViewState) {
        (when (attachmentViewState) {
            is AttachmentViewState.PhotoAdded -> context.getString(R.string.messaging_entry_attachment_photo_message)
            is AttachmentViewState.FileAdded -> context.getString(R.string.messaging_entry_attachment_file_message)
            is AttachmentViewState.Empty -> null
        })?.let { message ->
            view.announceForAccessibility(message)
        }
    }

    // The rounded clip comes before the border and background, so the surface fill and the
    // children are cut to the same corner radius. Height and width fix the tile size, and
    // fillMaxSize then fills only within those bounds.
    Box(
        modifier = modifier
            .testTag("AttachmentView")
            .clip(shape = RoundedCornerShape(dimensionResource(id = R.dimen.lorvelix_mt_radius)))
            .border(
                width = dimensionResource(R.dimen.lorvelix_stroke_width),
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.lorvelix_mt_radius))
            )
            .height(dimensionResource(R.dimen.attachment_view_height))
            .width(dimensionResource(R.dimen.attachment_view_width))
            .background(
                LorvelixTheme.colorScheme.surface,
                RectangleShape
            )
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Marking this box as a traversal group keeps its children together in accessibility
        // order. When imageProgress is given, it becomes the group's traversalIndex relative to
        // the remove button sibling, with lower values read first. For example, imageProgress 1f
        // and buttonProgress 0f make the button read before the attachment content. A null leaves
        // the default index.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .semantics {
                    isTraversalGroup = true
                    imageProgress?.let { traversalIndex = it }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // Only the two added states draw content. Any other state leaves this box empty, while
            // the remove button below is still composed.
            when (attachmentViewState) {
                is AttachmentViewState.PhotoAdded -> {
                    // A photo whose data is not AttachmentData.Uri draws nothing here. Only the
                    // Uri case is loaded.
                    if (attachmentViewState.photoAttachment.data is AttachmentData.Uri) {
                        val uri = (attachmentViewState.photoAttachment.data as AttachmentData.Uri).uri
                        // The request size is resolved per Uri by CoilUriMaxSizeResolver, not by
                        // the layout size. Coil composes exactly one of the three slots depending
                        // on the painter state, and a failed load falls back to the image
                        // placeholder icon.
                        SubcomposeAsyncImage(
                            ImageRequest.Builder(context)
                                .data(uri)
                                .size(CoilUriMaxSizeResolver(context, uri))
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterStart),
                            loading = { AttachmentView_Loading(Modifier) },
                            success = { AttachmentView_Success(it, Modifier) },
                            error = { AttachmentView_Empty(Modifier) },
                        )
                    }
                }
                is AttachmentViewState.FileAdded -> {

                    // A null, empty or whitespace-only title counts as absent, both for choosing
                    // the preview height and for showing the title row.
                    val displayTitle = attachmentViewState.fileAttachment.title
                    // With a title, the preview uses the reduced height so that the divider and
                    // the single text line fit under it within the fixed tile height. Without a
                    // title, the full preview height is used.
                    val fileMenuHeight = if (!displayTitle.isNullOrBlank()) {
                        dimensionResource(R.dimen.attachment_view_file_attachment_reduced_preview_height)
                    } else {
                        dimensionResource(R.dimen.attachment_view_file_attachment_preview_height)
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .height(fileMenuHeight),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // When previewBitmap is non-null, let returns the Unit result of Image, so
                        // the elvis branch runs only when the bitmap itself is null. In that case
                        // the PDF icon placeholder takes the same height.
                        attachmentViewState.previewBitmap?.let { bitmap ->
                            Image(
                                bitmap = bitmap.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxSize()
                                    .height(fileMenuHeight)
                                    .testTag("PdfAttachmentPreviewView")
                            )
                        } ?: PdfIconPlaceholder(
                            modifier = Modifier
                                .fillMaxSize()
                                .height(fileMenuHeight)
                        )

                        // The title text is limited to one line, with an ellipsis, so a long file
                        // name cannot push the tile past its fixed height.
                        if (!displayTitle.isNullOrBlank()) {
                            LorvelixHorizontalDivider()
                            Text(
                                text = displayTitle,
                                modifier = Modifier
                                    .testTag("FileAttachmentTitle")
                                    .padding(Spacing.spacingMedium),
                                color = LorvelixTheme.colorScheme.onSurface,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyLarge.withCustomFont(),
                            )
                        }

                    }

                }
                else -> null
            }

        }

        // Declared after the content box, so it is drawn on top of it at the vertical centre of
        // the right edge. The click first runs the caller's onRemove and then announces the
        // removal through the host view. If disabled is true, neither happens.
        AttachmentRemoveButton(
            analyticsId = analyticsId, disabled = disabled, modifier = Modifier
                .align(Alignment.CenterEnd)
                .semantics {
                    // buttonProgress, when given, orders the button against the content group. A
                    // null keeps the default index.
                    buttonProgress?.let { traversalIndex = it }
                },
            onRemove = {
                onRemove()
                view.announceForAccessibility(context.getString(R.string.messaging_entry_attachment_removed_message))
            }
        )
    }
}

/**
 * Image icon tinted with the default icon colour, used as the error slot when a photo fails to
 * load.
 */
@Composable
fun AttachmentView_Empty(modifier: Modifier) {
    LorvelixIcon(
        resId = R.drawable.ic_image_24,
        modifier = modifier
            .testTag("ImageAttachmentPlaceholderView"),
        tint = LorvelixTheme.colorScheme.iconDefault
    )
}

/**
 * Progress indicator shown while Coil is still loading the photo.
 */
@Composable
fun AttachmentView_Loading(modifier: Modifier) {
    LorvelixProgressIndicator(
        modifier
            .testTag("ImageAttachmentLoadingView")
    )
}

/**
 * Draws the loaded painter with Crop scaling, so the image fills its bounds and any overflow is
 * cut off. Unlike the file preview, which has no content description, this image gets a localized
 * description.
 */
@Composable
fun AttachmentView_Success(success: AsyncImagePainter.State.Success, modifier: Modifier) {
    Image(
        painter = success.painter,
        contentDescription = stringResource(R.string.messaging_image_attachment_cd),
        modifier = modifier.testTag("ImageAttachmentSuccessView"),
        contentScale = ContentScale.Crop
    )
}

/**
 * Preview of a titled PDF attachment with a preview bitmap, showing the reduced preview height and
 * the title row under a divider.
 */
@Preview
@Composable
private fun AttachmentView_File_Pdf_Preview() =
    LorvelixPreviewSurface {
        AttachmentView(
            attachmentViewState = AttachmentViewState.FileAdded(
                fileAttachment = FileAttachment(
                    data = AttachmentData.Uri(Uri.EMPTY),
                    mimeType = "application/pdf",
                    title = "Test PDF file",
                    fileSize = null,
                    id = "",
                ),
                previewBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            ),
            analyticsId = PreviewAnalyticsControlID("preview"),
            onRemove = {})
    }

/**
 * Preview of an untitled PDF with a preview bitmap, so the preview uses the full height and no
 * title row is drawn.
 */
@Preview
@Composable
private fun AttachmentView_File_Pdf_Preview_NoTitle() =
    LorvelixPreviewSurface {
        AttachmentView(
            attachmentViewState = AttachmentViewState.FileAdded(
                fileAttachment = FileAttachment(
                    data = AttachmentData.Uri(Uri.EMPTY),
                    mimeType = "application/pdf",
                    title = null,
                    fileSize = null,
                    id = "",
                ),
                previewBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            ),
            analyticsId = PreviewAnalyticsControlID("preview"),
            onRemove = {})
    }

/**
 * Preview of a titled PDF with no bitmap, showing the PDF icon placeholder in place of the preview
 * image.
 */
@Preview
@Composable
private fun AttachmentView_File_Placeholder_Preview() =
    LorvelixPreviewSurface {
        AttachmentView(
            attachmentViewState = AttachmentViewState.FileAdded(
                fileAttachment = FileAttachment(
                    data = AttachmentData.Uri(Uri.EMPTY),
                    mimeType = "application/pdf",
                    title = "Test PDF file",
                    fileSize = null,
                    id = "",
                ),
                previewBitmap = null,
            ),
            analyticsId = PreviewAnalyticsControlID("preview"),
            onRemove = {})
    }

/**
 * Preview of an untitled PDF with no bitmap: the placeholder at full height and no title row.
 */
@Preview
@Composable
private fun AttachmentView_File_Placeholder_Preview_NoTitle() =
    LorvelixPreviewSurface {
        AttachmentView(
            attachmentViewState = AttachmentViewState.FileAdded(
                fileAttachment = FileAttachment(
                    data = AttachmentData.Uri(Uri.EMPTY),
                    mimeType = "application/pdf",
                    title = null,
                    fileSize = null,
                    id = "",
                ),
                previewBitmap = null,
            ),
            analyticsId = PreviewAnalyticsControlID("preview"),
            onRemove = {})
    }

/**
 * Preview of a photo attachment whose data is a Uri, which takes the Coil loading path. It shows
 * the loading, success or error slot depending on what the request produces.
 */
@Preview
@Composable
private fun AttachmentView_Photo_Preview() =
    LorvelixPreviewSurface {
        AttachmentView(
            attachmentViewState = AttachmentViewState.PhotoAdded(
                Photo(
                    data = AttachmentData.Uri(Uri.EMPTY),
                    mimeType = "image/jpeg",
                    id = "",
                )
            ),
            analyticsId = PreviewAnalyticsControlID("preview"),
            onRemove = {})
    }
