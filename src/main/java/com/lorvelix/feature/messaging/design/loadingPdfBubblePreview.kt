/*
 * Renders PdfBubble in the Loading render state for a PDF attachment whose title, size and data
 * are all null.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessageConstants
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState

/** Preview of the PdfBubble in a loading state. */
@Preview
@Composable
internal fun loadingPdfBubblePreview() {
  // The attachment matches the Empty, Error and Success previews, so only the render state varies.
  val attachment =
      FileAttachment(
          data = null, mimeType = MessageConstants.pdfMimeType, title = null, fileSize = null, id = "123")
  PdfBubble(fileAttachment = attachment, pdfPreviewRenderState = PdfPreviewRenderState.Loading)
}
