/*
 * Stores a composable lambda that renders the cancel dialog with two empty callbacks.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable

val sendCancelDialogPreview = @Composable {
  MessageSendCancelDialog({}, {}, null)
}
