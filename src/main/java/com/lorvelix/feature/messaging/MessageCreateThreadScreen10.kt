/*
 * Builds the body of the create-thread screen inside the scaffold's padding: an optional
 * attachment picker sheet, an effect that restarts with threadId, a snackbar for oversized
 * attachments, cancel and delete-draft dialogs, and then either a loading view or the editor. The
 * caller owns the MutableState flags showAttachmentSheet, showCancelDialog and
 * showAttachmentSizeError and passes them into the handler objects built here, so what is shown
 * follows those flags on each recomposition. The editor keeps the title and message text in
 * saveable state, and the handlers passed to it read and write that state along with
 * attachmentState.
 */
package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue

import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.withAnalytics
import com.lorvelix.feature.messaging.data.CreateThreadData
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.design.AttachmentTooLargeSnackbar
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.design.MessageDeleteDraftDialog
import com.lorvelix.feature.messaging.design.MessageSendCancelDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * SheetState belongs to Material3's experimental API, so the opt-in is required to take it as a
 * field.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class MessageCreateThreadScreen10(val sheetState: SheetState, val onAttachmentPickerDismiss: (Uri?) -> Unit, val showAttachmentSheet: MutableState<Boolean>, val scope: CoroutineScope, val threadId: Long?, val snackbarHostState: SnackbarHostState, val attachmentTooLargeFlow: SharedFlow<Boolean>, val onCancelSend: () -> Unit, val showCancelDialog: MutableState<Boolean>, val screenState: MessageCreateThreadScreenState?, val onDiscardDraft: () -> Unit, val sendEnabled: Boolean, val attachmentState: AttachmentViewState, val attachmentUriState: MutableState<CanScroll>, val showAttachmentSizeError: MutableState<Boolean>, val onAttachmentAdded: (CreateThreadData) -> Unit, val onAttachmentRemoved: (Boolean) -> Unit, val snackbarTag: String) : @Composable (PaddingValues) -> Unit {
  @Composable
  override fun invoke(paddingValues: PaddingValues) {
    // The sheet is part of composition only while showAttachmentSheet is true.
    if (showAttachmentSheet.value) {
      // Keyed on onAttachmentPickerDismiss, the handler is reused across recompositions and
      // rebuilt only when that callback changes.
      val onAttachmentSelected: Function1<Uri, Unit> =
        remember(onAttachmentPickerDismiss) { MessageCreateThreadAttachmentSelected(onAttachmentPickerDismiss, showAttachmentSheet) }
      MessageChooseAttachmentBottomSheet(sheetState, true, Modifier, onAttachmentSelected, MessageCreateThreadSheetShow(scope, sheetState, showAttachmentSheet))
    }
    // Only the top inset from the scaffold is applied, and imePadding keeps the content above the
    // soft keyboard.
    Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding()).imePadding().fillMaxSize()) {
      // Keyed on threadId, the effect runs on entry and restarts whenever threadId changes; the
      // restart cancels the run in progress.
      LaunchedEffect(threadId) { MessageCreateThreadSend(threadId, scope, showAttachmentSizeError, snackbarHostState, snackbarTag)() }
      AttachmentTooLargeSnackbar(snackbarHostState, attachmentTooLargeFlow)
      if (showCancelDialog.value) {
        val onDismiss: Function0<Unit> = remember(showCancelDialog) { MessageCreateThreadDismiss(showCancelDialog) }
        MessageSendCancelDialog(onCancelSend, onDismiss, Modifier)
      }
      // This check is separate from the when below, so the warning can draw over the editor;
      // screenState is a val, which lets it smart-cast to Editing.
      if (screenState is MessageCreateThreadScreenState.Editing && screenState.isWarningBeforeExit) {
        MessageDeleteDraftDialog(onCancelSend, onDiscardDraft, Modifier.testTag("message_create_thread_screen_delete_draft_warning"))
      }
      when (screenState) {
        // A null state is treated the same as Loading.
        null, MessageCreateThreadScreenState.Loading -> {
          MessageCreateThreadScreen_Loading()
        }
        is MessageCreateThreadScreenState.Editing -> {
          // While showAttachmentSizeError is true, the sending overlay is drawn over the editor,
          // and its cancel handler is built from showCancelDialog.
          if (showAttachmentSizeError.value) {
            val onSendingCancel: Function0<Unit> = remember(showCancelDialog) { MessageCreateThreadShow(showCancelDialog) }
            MessageCreateThreadSendingOverlay(onSendingCancel)
          }
          // With TextFieldValue.Saver, the text and selection survive configuration changes and
          // recreation of the saved state.
          val threadTitle: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver, init = MessageCreateThreadTitleInit.instance)
          val messageText: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver, init = MessageCreateThreadMessageTextInit.instance)
          val organization: Organization = screenState.organization
          // Reading .value at this point subscribes this scope, so each edit recomposes and passes
          // fresh values to the editor.
          val titleFieldValue: TextFieldValue = threadTitle.value
          val messageFieldValue: TextFieldValue = messageText.value
          // The handler is rebuilt whenever any captured value changes.
          val onCreateThread: Function0<Unit> =
            remember(showAttachmentSizeError, threadTitle, messageText, attachmentState, onAttachmentAdded) {
              MessageCreateThreadCreateAction(attachmentState, onAttachmentAdded, showAttachmentSizeError, threadTitle, messageText)
            }
          val onMessage: Function1<TextFieldValue, Unit> =
            remember(threadTitle, messageText, attachmentState, onAttachmentRemoved) {
              MessageCreateThreadMessageChanged(attachmentState, onAttachmentRemoved, threadTitle, messageText)
            }
          val onTitle: Function1<TextFieldValue, Unit> =
            remember(messageText, threadTitle, attachmentState, onAttachmentRemoved) {
              MessageCreateThreadTitleChanged(attachmentState, onAttachmentRemoved, messageText, threadTitle)
            }
          val onAttachment: Function1<Uri, Unit> =
            remember(threadTitle, messageText, attachmentState, onAttachmentRemoved, onAttachmentPickerDismiss) {
              MessageCreateThreadAttachmentPicked(attachmentState, onAttachmentRemoved, onAttachmentPickerDismiss, threadTitle, messageText)
            }
          // Without keys, this handler is created once for this composition slot.
          val onAttachClick: Function0<Unit> = remember { MessageCreateThreadAttachmentClick(showAttachmentSheet) }
          // The picker result goes to onAttachment when it is a Uri and to
          // onAttachmentPickerDismiss(null) when it is null; withAnalytics wraps the attach click
          // with ATTACHMENT_BUTTON.
          MessageCreateThreadScreen_Editing(organization, Modifier, sendEnabled, titleFieldValue, messageFieldValue, attachmentState, attachmentUriState, onCreateThread, onMessage, onTitle, { uri -> if (uri != null) onAttachment(uri) else onAttachmentPickerDismiss(null) }, onAttachClick.withAnalytics(NewMessageAnalyticsControlID.ATTACHMENT_BUTTON))
        }
      }
    }
  }
}
