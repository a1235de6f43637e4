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
    // Each branch's message and primary button target the channel the variant does not name.
    // DISABLING_PUSH shows the email strings and calls onTurnOffEmail, and DISABLING_EMAIL does
    // the reverse.
    when (variant) {
        DisableAllNotificationsDialogVariant.DISABLING_PUSH -> {
            // The secondary button and dismiss requests both call onDismissDialog, so the caller
            // cannot tell declining from dismissing.
            LorvelixDialog(
                testTag = "settingsDisableAllNotificationsDialogScreen",
                title = stringResource(R.string.disable_all_notifications_dialog_title),
                message = stringResource(R.string.disable_all_notifications_dialog_message_email),
                primaryButtonText = stringResource(R.string.disable_all_notifications_dialog_primary_email),
                secondaryButtonText = stringResource(R.string.disable_all_notifications_dialog_secondary_email),
                onPrimaryButtonClick = onTurnOffEmail,
                onSecondaryButtonClick = onDismissDialog,
                onDismissRequest = onDismissDialog,
            )
        }

        DisableAllNotificationsDialogVariant.DISABLING_EMAIL -> {
            // This shares its testTag with the push branch, so tests must check the text to tell
            // the variants apart.
            LorvelixDialog(
                testTag = "settingsDisableAllNotificationsDialogScreen",
                title = stringResource(R.string.disable_all_notifications_dialog_title),
                message = stringResource(R.string.disable_all_notifications_dialog_message_push),
                primaryButtonText = stringResource(R.string.disable_all_notifications_dialog_primary_push),
                secondaryButtonText = stringResource(R.string.disable_all_notifications_dialog_secondary_push),
                onPrimaryButtonClick = onTurnOffPush,
                onSecondaryButtonClick = onDismissDialog,
                onDismissRequest = onDismissDialog,
            )
        }
    }
}
