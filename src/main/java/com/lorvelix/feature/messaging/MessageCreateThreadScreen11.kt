package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.design.AttachmentViewState
import kotlinx.coroutines.flow.SharedFlow

/**
 * Captures every argument of MessageCreateThreadScreen so the screen can be invoked again with
 * identical inputs.
 */
internal class MessageCreateThreadScreen11(val screenState: State<MessageCreateThreadScreenState?>, val isEditable: Boolean, val threadId: Long?, val onCreateThread: (CreateThreadData) -> Unit, val onThreadCreated: (Any) -> Unit, val onBackClick: () -> Unit, val onAttachClick: () -> Unit, val onSendClick: () -> Unit, val onTitleChange: (Uri) -> Unit, val attachmentState: AttachmentViewState, val snackbarEvents: SharedFlow<Unit>, val changedFlags: Int, val changedFlags1: Int, val defaultFlags: Int) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, i: Int) {
    // Bit 1 is set on the first flag word. The second flag word and defaultFlags are passed
    // through without that change.
    MessageCreateThreadScreen(screenState, isEditable, threadId, onCreateThread, onThreadCreated, onBackClick, onAttachClick, onSendClick, onTitleChange, attachmentState, snackbarEvents, composer, updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1), defaultFlags)
  }
}
