/*
 * Renders the send button in its disabled state as a stored composable lambda.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

val sendButtonPreviewInactive = @Composable {
  MessageSendButton(enabled = false)
}
