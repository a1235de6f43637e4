/*
 * Previews MessageText with the first sample message, whose patientId is swapped for
 * "professionals/1", on the theme's surface colour with a link handler that ignores clicks.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.feature.messaging.MessagePreviewData

@Preview
@Composable
private fun messageTextWithAvatarPreview() {
  // copy changes only patientId in a new message, so the shared sample data stays as it was for
  // other previews.
  MessageText(
    message = MessagePreviewData.firstMessage.copy(patientId = "professionals/1"),
    onClickLink = {},
    modifier = Modifier.background(LorvelixTheme.colorScheme.surface, RectangleShape),
  )
}
