/*
 * Four composable lambdas each render AttachmentView in its FileAdded state for the pdfAttachment
 * sample, with a PreviewAnalyticsControlID built from null. They vary two inputs: whether the
 * attachment keeps its MIME type or has it set to an empty string, and whether a preview bitmap is
 * passed.
 */
package com.lorvelix.feature.messaging.design

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import com.lorvelix.feature.messaging.MessagePreviewData

/**
 * The bitmap is the file-attach icon drawable turned into a bitmap. If getDrawable returns null,
 * the safe call passes null, as lambdas 8 and 9 do.
 */
val attachmentViewLambda6: @Composable () -> Unit = {
    AttachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.pdfAttachment,
        previewBitmap = AppCompatResources.getDrawable(LocalContext.current,
        R.drawable.feature_messaging_file_attach_icon)?.toBitmap()),
      PreviewAnalyticsControlID(null)
    )
}

val attachmentViewLambda7: @Composable () -> Unit = {
    AttachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.pdfAttachment.copy(mimeType = ""),
        previewBitmap = AppCompatResources.getDrawable(LocalContext.current,
        R.drawable.feature_messaging_file_attach_icon)?.toBitmap()),
      PreviewAnalyticsControlID(null)
    )
}

/**
 * The same attachment as lambda 6, but with no preview bitmap.
 */
val attachmentViewLambda8: @Composable () -> Unit = {
    AttachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.pdfAttachment, previewBitmap = null),
      PreviewAnalyticsControlID(null)
    )
}

val attachmentViewLambda9: @Composable () -> Unit = {
    AttachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.pdfAttachment.copy(mimeType = ""),
        previewBitmap = null),
      PreviewAnalyticsControlID(null)
    )
}
