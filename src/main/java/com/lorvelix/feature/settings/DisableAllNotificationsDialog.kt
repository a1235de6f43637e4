package com.lorvelix.feature.settings

import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.stringResource

/**
 * This composable displays a confirmation dialog before disabling all notifications.
 */
@Composable
fun DisableAllNotificationsDialog(
    variant: DisableAllNotificationsDialogVariant,
    onTurnOffPush: () -> Unit,
    onTurnOffEmail: () -> Unit,
    onDismissDialog: () -> Unit,
) {
    // Each branch's message and primary button target the channel that the variant names:
    // DISABLING_EMAIL shows the email strings and calls onTurnOffEmail, and DISABLING_PUSH the
    // push ones.
    when (variant) {
        DisableAllNotificationsDialogVariant.DISABLING_EMAIL -> {
            // The secondary button and dismiss requests both call onDismissDialog, so the caller
            // cannot tell declining from dismissing.
            LorvelixDialog(
                analyticsBaseID = "settingsDisableAllNotificationsDialogScreen",
                title = stringResource(R.string.disable_all_notifications_dialog_title),
                text = stringResource(R.string.disable_all_notifications_dialog_message_email),
                primaryButtonText = stringResource(R.string.disable_all_notifications_dialog_primary_email),
                secondaryButtonText = stringResource(R.string.disable_all_notifications_dialog_secondary_email),
                primaryAction = onTurnOffEmail,
                secondaryAction = onDismissDialog,
                onDismiss = onDismissDialog,
            )
        }

        DisableAllNotificationsDialogVariant.DISABLING_PUSH -> {
            // This shares its testTag with the email branch, so tests must check the text to tell
            // the variants apart.
            LorvelixDialog(
                analyticsBaseID = "settingsDisableAllNotificationsDialogScreen",
                title = stringResource(R.string.disable_all_notifications_dialog_title),
                text = stringResource(R.string.disable_all_notifications_dialog_message_push),
                primaryButtonText = stringResource(R.string.disable_all_notifications_dialog_primary_push),
                secondaryButtonText = stringResource(R.string.disable_all_notifications_dialog_secondary_push),
                primaryAction = onTurnOffPush,
                secondaryAction = onDismissDialog,
                onDismiss = onDismissDialog,
            )
        }
    }
}
