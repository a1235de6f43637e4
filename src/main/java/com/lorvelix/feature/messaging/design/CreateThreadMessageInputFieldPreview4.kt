/*
 * Renders CreateThreadMessageInputFieldImpl twice in a Column with a MessagePreviewData photo
 * attached: first with enabled left at its default, then with enabled = true.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import com.lorvelix.feature.messaging.MessagePreviewData

@Composable
private fun CreateThreadMessageInputFieldPreview4() {
    Column {
        CreateThreadMessageInputFieldImpl(
            state = AttachmentViewState.PhotoAdded(MessagePreviewData.photo),
        )

        CreateThreadMessageInputFieldImpl(
            enabled = true,
            state = AttachmentViewState.PhotoAdded(MessagePreviewData.photo),
        )
    }
}
