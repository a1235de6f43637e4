/*
 * Handles a picked attachment Uri. It rebuilds CreateThreadData from the current title text,
 * message text and attachmentState.attachment, passes its isEmpty result to onCreate, then
 * forwards the Uri to onAttachment.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.design.AttachmentViewState

internal class MessageCreateThreadAttachmentPicked (
    private val attachmentState: AttachmentViewState,
    private val onCreate: (Boolean) -> Unit,
    private val onAttachment: (Uri) -> Unit,
    private val titleState: MutableState<TextFieldValue>,
    private val messageState: MutableState<TextFieldValue>,
) : (Uri) -> Unit {

    override fun invoke(it: Uri): Unit {
        val nextData = CreateThreadData(
          threadTitle = titleState.value.annotatedString.text,
          messageText = messageState.value.annotatedString.text,
          attachment = attachmentState.attachment,
        )
        // The data is built before onAttachment runs, so isEmpty reflects the attachment held
        // before this Uri is passed on.
        onCreate.invoke(nextData.isEmpty)
        onAttachment.invoke(it)
    }
}
