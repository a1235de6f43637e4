package com.lorvelix.feature.security

import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.stringResource

@Composable
fun DeviceSecurityDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
  // No secondary click handler is passed, so onConfirm runs only from the primary button, and
  // onDismiss runs on every dismissal, a button click included.
  LorvelixDialog(
    analyticsBaseID = "device_security_not_set_up_dialog",
    title = stringResource(R.string.device_security_not_set_up_modal_title),
    text = stringResource(R.string.device_security_not_set_up_modal_subtitle),
    primaryButtonText = stringResource(R.string.device_security_not_set_up_param_button_text_go_to_settings),
    secondaryButtonText = stringResource(R.string.cancel),
    primaryAction = onConfirm,
    onDismiss = onDismiss,
  )
}
