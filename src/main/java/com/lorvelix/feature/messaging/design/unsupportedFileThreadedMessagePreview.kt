/*
 * Shows ThreadedMessage for the unsupportedFileMessage sample, a message whose attachment type has
 * no dedicated preview.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessagePreviewData

/** Preview for an unsupported file [ThreadedMessage]. */
@Preview
@Composable
internal fun unsupportedFileThreadedMessagePreview() {
  ThreadedMessage(message = MessagePreviewData.unsupportedFileMessage)
}
