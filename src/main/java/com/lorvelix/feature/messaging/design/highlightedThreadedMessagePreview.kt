package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessagePreviewData

/** Preview of a highlighted [threadedMessage]. */
@Preview
@Composable
private fun highlightedThreadedMessagePreview() {
  // Only this preview sets shouldHighlight; it is applied here to the PDF sample message.
  threadedMessage(
      messagePreviewData = MessagePreviewData.pdfMessage,
      shouldHighlight = true)
}
