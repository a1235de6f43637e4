/*
 * Stores each edit of the title field in titleState. It then rebuilds CreateThreadData from the
 * title, message and attachment and passes its isEmpty result to onCreate.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.design.AttachmentViewState

internal class MessageCreateThreadTitleChanged (
    private val attachmentState: AttachmentViewState,
    private val onCreate: (Boolean) -> Unit,
    private val titleState: MutableState<TextFieldValue>,
    private val messageState: MutableState<TextFieldValue>,
) : (TextFieldValue) -> Unit {

    override fun invoke(it: TextFieldValue): Unit {
        // The write must come first, because threadTitle is read back from titleState; in the
        // reverse order, emptiness would be judged on the previous title.
        titleState.value = it
        val nextData = CreateThreadData(
          threadTitle = titleState.value.annotatedString.text,
          messageText = messageState.value.annotatedString.text,
          attachment = attachmentState.attachment,
        )
        onCreate.invoke(nextData.isEmpty)
    }
}
