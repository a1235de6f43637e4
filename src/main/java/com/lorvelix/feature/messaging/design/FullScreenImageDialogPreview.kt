package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import com.lorvelix.feature.messaging.MessagePreviewData

@Composable
private fun FullScreenImageDialogPreview() {
    val professional = MessagePreviewData.professional

    // The request carries no data, and showAttachments = false leaves the bottom bar out.
    FullScreenImageDialog(
        request = ImageRequest.Builder(LocalContext.current).build(),
        contentDescription = "Image",
        showAttachments = false,
    )
}
