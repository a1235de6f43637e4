package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

/**
 * Uses every default; each preview below changes exactly one argument.
 */
val sendButtonPreviewDefault = @Composable {
  MessageSendButton()
}

val sendButtonPreviewInactive = @Composable {
  MessageSendButton(active = false)
}

val sendButtonPreviewSecondary = @Composable {
  MessageSendButton(secondary = true)
}
