/*
 * Shows a dialog asking whether to exit new-message creation, where the exit button calls
 * onConfirmExit while the stay button and any outside dismissal both call onDismissDialog.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixTheme

@Composable
fun MessageDeleteDraftDialog(
  onConfirmExit: () -> Unit,
  onDismissDialog: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // Passing null text leaves only the title as the question; the same onDismissDialog serves both
  // secondaryAction and onDismiss, so staying and dismissing behave identically.
  LorvelixDialog(
    analyticsBaseID = "cancel_thread_creation",
    title = stringResource(id = R.string.java_exit_new_message_dialog_title),
    text = null,
    primaryButtonText = stringResource(id = R.string.exit_dialog_exit_button),
    secondaryButtonText = stringResource(id = R.string.exit_dialog_stay_button),
    primaryAction = onConfirmExit,
    secondaryAction = onDismissDialog,
    modifier = modifier,
    onDismiss = onDismissDialog,
  )
}

/**
 * Renders the dialog with no-op callbacks inside LorvelixTheme.
 */
@Composable @CombinedPreviewsGenerated fun MessageDeleteDraftDialog_Preview() = LorvelixTheme {
  MessageDeleteDraftDialog(onConfirmExit = {}, onDismissDialog = {})
}
