/*
 * Composable confirmation dialog asking whether to abandon sending a message. All of its text
 * comes from string resources, and its layout is left to LorvelixDialog. The caller supplies both
 * callbacks and a required modifier, to which a fixed test tag is appended.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.stringResource

@Composable
fun MessageSendCancelDialog(
  onConfirmExit: () -> Unit,
  onDismissDialog: () -> Unit,
  modifier: Modifier) {
  val titleText = stringResource(R.string.message_send_cancel_warning_title)
  val messageText = stringResource(R.string.message_send_cancel_warning_body)
  val confirmBtnText = stringResource(R.string.message_send_cancel_confirm)
  val dismissBtnText = stringResource(R.string.vui_button_cancel)

  // The primary button calls onConfirmExit. The secondary button and dismissal of the dialog
  // itself both call onDismissDialog, so every way out other than confirming reaches the same
  // callback.
  LorvelixDialog(
    "cancel_send_dialog",
    title = titleText,
    modifier = modifier.testTag("message_create_thread_screen_send_cancel_warning"),
    primaryButtonText = confirmBtnText,
    text = messageText,
    secondaryButtonText = dismissBtnText,
    primaryAction = onConfirmExit,
    secondaryAction = onDismissDialog,
    onDismiss = onDismissDialog)
}

val sendCancelDialogPreview: @Composable () -> Unit = @Composable {
  // The preview passes no-op callbacks, so its buttons render but do nothing.
  MessageSendCancelDialog(modifier = Modifier, onConfirmExit = {}, onDismissDialog = {}) }

@CombinedPreviewsGenerated
@Composable
private fun MessageSendCancelDialog_Preview() {
  LorvelixPreviewSurface(sendCancelDialogPreview)
}
