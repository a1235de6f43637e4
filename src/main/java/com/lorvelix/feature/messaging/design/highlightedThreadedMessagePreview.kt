package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessagePreviewData

/** Preview of a highlighted [ThreadedMessage]. */
@Preview
@Composable
internal fun highlightedThreadedMessagePreview() {
  // Only this preview sets showActions; it is applied here to the PDF sample message.
  ThreadedMessage(
      message = MessagePreviewData.pdfMessage,
      showActions = true)
}
