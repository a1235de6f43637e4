/*
 * Shows ThreadedMessage for the pictureMessage sample, a picture message with no accompanying
 * text.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessagePreviewData

/** Preview for a picture [ThreadedMessage] (simple). */
@Preview
@Composable
internal fun pictureThreadedMessagePreview() {
  ThreadedMessage(message = MessagePreviewData.pictureMessage)
}
