/*
 * Sets the visibility flag to true, then builds CreateThreadData from the current title and
 * message text plus attachmentState.attachment and hands it to onCreate.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.design.AttachmentViewState

internal class MessageCreateThreadCreateAction (
    private val attachmentState: AttachmentViewState,
    private val onCreate: (CreateThreadData) -> Unit,
    private val visibility: MutableState<Boolean>,
    private val titleState: MutableState<TextFieldValue>,
    private val messageState: MutableState<TextFieldValue>,
) : () -> Unit {

    override fun invoke(): Unit {
      visibility.value = true
      // The snapshot is taken at invoke time, so onCreate gets the field values as they are then;
      // it is passed on even when it is empty.
      val nextData = CreateThreadData(
        threadTitle = titleState.value.annotatedString.text,
        messageText = messageState.value.annotatedString.text,
        attachment = attachmentState.attachment,
      )
      onCreate.invoke(nextData)
    }
}
