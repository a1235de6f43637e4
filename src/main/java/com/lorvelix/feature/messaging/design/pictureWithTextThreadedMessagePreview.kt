/*
 * Shows ThreadedMessage for the pictureWithTextMessage sample, so the layout of an image combined
 * with text can be checked.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessagePreviewData

/** Preview for a picture [ThreadedMessage] with text. */
@Preview
@Composable
internal fun pictureWithTextThreadedMessagePreview() {
  ThreadedMessage(message = MessagePreviewData.pictureWithTextMessage)
}
