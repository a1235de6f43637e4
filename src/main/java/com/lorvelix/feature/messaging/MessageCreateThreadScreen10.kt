package com.lorvelix.feature.messaging

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.TextFieldValue

import com.lorvelix.core.design.withAnalytics
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.design.AttachmentTooLargeSnackbar
import com.lorvelix.feature.messaging.design.AttachmentViewState
import com.lorvelix.feature.messaging.design.MessageDeleteDraftDialog
import com.lorvelix.feature.messaging.design.MessageSendCancelDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/**
 * Content for the scaffold body. It takes the scaffold padding and wires up the attachment sheet,
 * the dialogs, the snackbars and the editor.
 */
internal class MessageCreateThreadScreen10(val sheetState: SheetState, val onAttachmentPickerDismiss: (Any) -> Unit, val showAttachmentSheet: MutableState<Boolean>, val scope: CoroutineScope, val threadId: Long?, val snackbarHostState: SnackbarHostState, val attachmentTooLargeFlow: SharedFlow<Unit>, val onCancelSend: () -> Unit, val showCancelDialog: MutableState<Boolean>, val screenState: MessageCreateThreadScreenState?, val onDiscardDraft: () -> Unit, val sendEnabled: Boolean, val attachmentState: AttachmentViewState, val attachmentUriState: MutableState<Uri?>, val showAttachmentSizeError: MutableState<Boolean>, val onAttachmentAdded: (Any) -> Unit, val onAttachmentRemoved: (Any) -> Unit, val snackbarTag: String) : Function3<PaddingValues, Composer, Int, Unit> {
  override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
    var changed: Int = changed
    // Ask the composer about paddingValues only when the caller has not already recorded whether
    // it changed.
    if ((changed and 14) == 0) {
      changed = (changed or (if (composer.changed(paddingValues)) 4 else 2))
    }
    // The body runs when the padding may have changed or the composer is not skipping; otherwise
    // the previous output is reused.
    if (((changed and 91) != 18) || !composer.skipping) {
      composer.startReplaceableGroup(405148487)
      // The picker sheet is in composition only while showAttachmentSheet is true. Clearing the
      // flag removes the sheet.
      if (showAttachmentSheet.value) {
        composer.startReplaceableGroup(405153049)
        val pickerChanged: Boolean = composer.changed(onAttachmentPickerDismiss)
        var remembered: Any? = composer.rememberedValue()
        // Rebuild the selection handler on first composition or when onAttachmentPickerDismiss
        // changes.
        if (pickerChanged || (remembered === Composer.Empty)) {
          remembered = MessageCreateThreadAttachmentUriSelected(onAttachmentPickerDismiss, showAttachmentSheet)
          composer.updateRememberedValue(remembered)
        }
        val onAttachmentSelected: Function1<Uri?, Unit> = remembered as Function1<Uri?, Unit>
        composer.endReplaceableGroup()
        // Unlike the selection handler, the dismiss handler is created anew on every pass through
        // this branch.
        MessageChooseAttachmentBottomSheet(sheetState, true, null, onAttachmentSelected, MessageCreateThreadAttachmentSheetDismiss(scope, sheetState, showAttachmentSheet), composer, 48, 4)
      }
      composer.endReplaceableGroup()
      // Only the top value of paddingValues is used here.
      Box(modifier = WindowInsetsPadding_androidKt.a(Modifier.padding(top = paddingValues.calculateTopPadding())).fillMaxSize()) {
        // The effect is keyed on threadId, so a new id cancels the running effect and starts a
        // fresh one.
        LaunchedEffect(threadId, MessageCreateThreadSnackbarEffect(threadId, scope, showAttachmentSizeError, snackbarHostState, snackbarTag, null))
        AttachmentTooLargeSnackbar(snackbarHostState, attachmentTooLargeFlow, composer, 70)
        composer.startReplaceableGroup(-1565777359)
        if (showCancelDialog.value) {
          composer.startReplaceableGroup(-1565773502)
          // Rebuild only when the showCancelDialog state object itself is replaced.
          val cancelDialogChanged: Boolean = composer.changed(showCancelDialog)
          var rememberedDismiss: Any? = composer.rememberedValue()
          if (cancelDialogChanged || (rememberedDismiss === Composer.Empty)) {
            rememberedDismiss = MessageCreateThreadSendingDismiss(showCancelDialog)
            composer.updateRememberedValue(rememberedDismiss)
          }
          val onDismiss: Function0<Unit> = rememberedDismiss as Function0<Unit>
          composer.endReplaceableGroup()
          MessageSendCancelDialog(onCancelSend, onDismiss, null, composer, 0)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(-1565771540)
        // This check is independent of the cancel dialog, so both dialogs can be in composition at
        // the same time.
        if (screenState is MessageCreateThreadScreenState.Editing && screenState.isWarningBeforeExit) {
          MessageDeleteDraftDialog(onCancelSend, onDiscardDraft, Modifier.testTag("message_create_thread_screen_delete_draft_warning"), composer, 384, 0)
        }
        composer.endReplaceableGroup()
        when (screenState) {
          // A null state shows the same loading view as Loading.
          null, MessageCreateThreadScreenState.Loading -> {
            composer.startReplaceableGroup(-1293946526)
            MessageCreateThreadLoading(0, composer)
            composer.endReplaceableGroup()
          }
          is MessageCreateThreadScreenState.Editing -> {
            composer.startReplaceableGroup(-1293789294)
            composer.startReplaceableGroup(-1565757766)
            if (showAttachmentSizeError.value) {
              composer.startReplaceableGroup(-1565754785)
              val cancelClickChanged: Boolean = composer.changed(showCancelDialog)
              var rememberedCancel: Any? = composer.rememberedValue()
              if (cancelClickChanged || (rememberedCancel === Composer.Empty)) {
                rememberedCancel = MessageCreateThreadSendingCancelClick(showCancelDialog)
                composer.updateRememberedValue(rememberedCancel)
              }
              val onSendingCancel: Function0<Unit> = rememberedCancel as Function0<Unit>
              composer.endReplaceableGroup()
              MessageCreateThreadSendingOverlay(onSendingCancel, composer, 0)
            }
            composer.endReplaceableGroup()
            // The saver keeps text and selection across configuration changes and process
            // recreation.
            val threadTitle: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver, init = MessageCreateThreadTitleSaver)
            val messageText: MutableState<TextFieldValue> = rememberSaveable(stateSaver = TextFieldValue.Saver, init = MessageCreateThreadMessageSaver)
            val organization: Organization = screenState.organization
            // Both values are read in this scope, so edits to either field recompose it.
            val titleFieldValue: TextFieldValue = threadTitle.value
            val messageFieldValue: TextFieldValue = messageText.value
            composer.startReplaceableGroup(-1565732188)
            // Uses `or` rather than `||` so that every changed call runs on each pass and each
            // stored comparison value stays current. The handler is rebuilt whenever any captured
            // value changes.
            val currentAttachmentState: Boolean = composer.changed(showAttachmentSizeError) or composer.changed(threadTitle) or composer.changed(messageText) or composer.changed(attachmentState) or composer.changed(onAttachmentAdded)
            var rememberedCreate: Any? = composer.rememberedValue()
            if (currentAttachmentState || (rememberedCreate === Composer.Empty)) {
              rememberedCreate = MessageCreateThreadOnCreate(attachmentState, onAttachmentAdded, showAttachmentSizeError, threadTitle, messageText)
              composer.updateRememberedValue(rememberedCreate)
            }
            val onCreateThread: Function0<Unit> = rememberedCreate as Function0<Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1565720783)
            // Same keys as the title handler below. The handler must be rebuilt whenever either
            // text state or the attachment inputs change.
            val messageChanged: Boolean = composer.changed(threadTitle) or composer.changed(messageText) or composer.changed(attachmentState) or composer.changed(onAttachmentRemoved)
            var rememberedMessage: Any? = composer.rememberedValue()
            if (messageChanged || (rememberedMessage === Composer.Empty)) {
              rememberedMessage = MessageCreateThreadOnMessage(attachmentState, onAttachmentRemoved, threadTitle, messageText)
              composer.updateRememberedValue(rememberedMessage)
            }
            val onMessage: Function1<TextFieldValue, Unit> = rememberedMessage as Function1<TextFieldValue, Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1565706094)
            val titleChanged: Boolean = composer.changed(messageText) or composer.changed(threadTitle) or composer.changed(attachmentState) or composer.changed(onAttachmentRemoved)
            var rememberedTitle: Any? = composer.rememberedValue()
            if (titleChanged || (rememberedTitle === Composer.Empty)) {
              rememberedTitle = MessageCreateThreadOnTitle(attachmentState, onAttachmentRemoved, messageText, threadTitle)
              composer.updateRememberedValue(rememberedTitle)
            }
            val onTitle: Function1<TextFieldValue, Unit> = rememberedTitle as Function1<TextFieldValue, Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1565694277)
            // Unlike the text handlers, this one also captures onAttachmentPickerDismiss, so it is
            // keyed on that as well.
            val attachmentChanged: Boolean = composer.changed(threadTitle) or composer.changed(messageText) or composer.changed(attachmentState) or composer.changed(onAttachmentRemoved) or composer.changed(onAttachmentPickerDismiss)
            var rememberedAttachment: Any? = composer.rememberedValue()
            if (attachmentChanged || (rememberedAttachment === Composer.Empty)) {
              rememberedAttachment = MessageCreateThreadOnAttachment(attachmentState, onAttachmentRemoved, onAttachmentPickerDismiss, threadTitle, messageText)
              composer.updateRememberedValue(rememberedAttachment)
            }
            val onAttachment: Function1<Uri, Unit> = rememberedAttachment as Function1<Uri, Unit>
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(-1565682532)
            var rememberedAttachClick: Any? = composer.rememberedValue()
            // There are no keys, so the handler is built once and kept for as long as this slot
            // exists.
            if (rememberedAttachClick === Composer.Empty) {
              rememberedAttachClick = MessageCreateThreadAttachClick(showAttachmentSheet)
              composer.updateRememberedValue(rememberedAttachClick)
            }
            val onAttachClick: Function0<Unit> = rememberedAttachClick as Function0<Unit>
            composer.endReplaceableGroup()
            // Attach clicks are wrapped with analytics under ATTACHMENT_BUTTON before they reach
            // the editor.
            MessageCreateThreadEditor(organization, null, sendEnabled, titleFieldValue, messageFieldValue, attachmentState, attachmentUriState, onCreateThread, onMessage, onTitle, onAttachment, withAnalytics(onAttachClick, NewMessageAnalyticsControlID.ATTACHMENT_BUTTON, composer), composer, 1572864, 0, 2)
            composer.endReplaceableGroup()
          }
          else -> {
            // Any other state draws nothing.
            composer.startReplaceableGroup(-1291343301)
            composer.endReplaceableGroup()
          }
        }
      }
    } else {
      // Nothing relevant changed, so the previous output is kept.
      composer.skipToGroupEnd()
    }
  }
}
