/*
 * Renders FullScreenImageDialog from an ImageRequest built with no data, with showAttachments =
 * true, so the dialog appears with its attachment option on and no image source to load.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.request.ImageRequest
import com.lorvelix.feature.messaging.MessagePreviewData

@Composable
private fun FullScreenImageDialogSuccessPreview() {
    val professional = MessagePreviewData.professional

    // Same empty request as the non-success preview; only showAttachments = true differs.
    FullScreenImageDialog(
        request = ImageRequest.Builder(LocalContext.current).build(),
        contentDescription = "Image",
        showAttachments = true,
    )
}
