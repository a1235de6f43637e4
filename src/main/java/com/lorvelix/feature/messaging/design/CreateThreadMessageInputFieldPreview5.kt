/*
 * Renders CreateThreadMessageInputFieldImpl twice in a Column with typed text and a photo
 * attached, first with enabled at its default, then with enabled = true.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.feature.messaging.MessagePreviewData

@Composable
private fun CreateThreadMessageInputFieldPreview5() {
    Column {
        CreateThreadMessageInputFieldImpl(
            value = TextFieldValue(
                text = "This is a message that I may or may not choose to send",
            ),
            state = AttachmentViewState.PhotoAdded(MessagePreviewData.photo),
        )

        CreateThreadMessageInputFieldImpl(
            value = TextFieldValue(
                text = "This is a message that I may or may not choose to send",
            ),
            enabled = true,
            state = AttachmentViewState.PhotoAdded(MessagePreviewData.photo),
        )
    }
}
