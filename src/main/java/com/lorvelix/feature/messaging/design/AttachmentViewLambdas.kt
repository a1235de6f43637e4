package com.lorvelix.feature.messaging.design

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.core.graphics.drawable.toBitmap
import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import com.lorvelix.feature.messaging.MessagePreviewData

/**
 * Lambdas 6 to 9 pair a known or null mimeType with a drawn or null thumbnail, covering all four
 * cases.
 */
val attachmentViewLambda6: @Composable () -> Unit = {
    attachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.fileAttachment,
        fileThumbnail = AppCompatResources.getDrawable(LocalContext.current,
        R.drawable.feature_messaging_file_attach_icon)?.toBitmap()),
      PreviewAnalyticsControlID(null)
    )
}

val attachmentViewLambda7: @Composable () -> Unit = {
    attachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.fileAttachment.copy(mimeType = null),
        fileThumbnail = AppCompatResources.getDrawable(LocalContext.current,
        R.drawable.feature_messaging_file_attach_icon)?.toBitmap()),
      PreviewAnalyticsControlID(null)
    )
}

val attachmentViewLambda8: @Composable () -> Unit = {
    attachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.fileAttachment, fileThumbnail = null),
      PreviewAnalyticsControlID(null)
    )
}

val attachmentViewLambda9: @Composable () -> Unit = {
    attachmentView(
      AttachmentViewState.FileAdded(MessagePreviewData.fileAttachment.copy(mimeType = null),
        fileThumbnail = null),
      PreviewAnalyticsControlID(null)
    )
}
