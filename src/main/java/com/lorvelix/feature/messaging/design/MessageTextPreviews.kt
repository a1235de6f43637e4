/*
 * Renders a preview message's text on a primary-colored rectangle, with its patient id overridden
 * and an empty one-argument callback.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.lorvelix.feature.messaging.MessagePreviewData

val messageTextPreview = @Composable {
  // The color is read when the lambda is composed, so it follows whichever theme encloses it.
  val modifier = Modifier.background(MaterialTheme.colorScheme.primary, RectangleShape)
  val message = MessagePreviewData.firstMessage.copy(patientId = "patients/1")
  MessageText(message, { _ -> }, modifier)
}
