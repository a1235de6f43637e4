/*
 * Wraps MessageCreateThreadScreen as a composable with no arguments, so it can be stored and
 * invoked like a content lambda.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.design.AttachmentViewState
import kotlinx.coroutines.flow.SharedFlow

/**
 * The eleven forwarded fields follow the screen function's parameter order, so if either side is
 * reordered, callbacks of the same type will silently receive the wrong events.
 */
internal class MessageCreateThreadScreen11(val screenState: State<MessageCreateThreadScreenState?>, val isEditable: Boolean, val threadId: Long?, val onCreateThread: (CreateThreadData) -> Unit, val onThreadCreated: (Any) -> Unit, val onBackClick: () -> Unit, val onAttachClick: () -> Unit, val onSendClick: () -> Unit, val onTitleChange: (Uri?) -> Unit, val attachmentState: AttachmentViewState, val snackbarEvents: SharedFlow<Boolean>, val changedFlags: Int, val changedFlags1: Int, val defaultFlags: Int) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The compose compiler tracks which arguments changed, so the flag words are not passed on.
    MessageCreateThreadScreen(screenState, isEditable, threadId, onCreateThread, onThreadCreated, onBackClick, onAttachClick, onSendClick, onTitleChange, attachmentState, snackbarEvents)
  }
}
