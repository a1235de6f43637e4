/*
 * Renders PdfBubble in the Error render state for a PDF attachment with no title, size or data,
 * showing how a failed preview looks.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessageConstants
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.data.PdfPreviewData
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState

/** Preview of the PdfBubble in an error state. */
@Preview
@Composable
internal fun errorPdfBubblePreview() {
  val attachment =
      FileAttachment(
          data = null, mimeType = MessageConstants.pdfMimeType, title = null, fileSize = null, id = "123")
  // Error wraps its own PdfPreviewData; the message and attachment ids in it are independent
  // sample strings and are not derived from the attachment id "123" above.
  PdfBubble(
      fileAttachment = attachment,
      pdfPreviewRenderState =
          PdfPreviewRenderState.Error(
              PdfPreviewData(
                  messageId = "messages/1",
                  fileAttachmentId = "attachments/1",
                  fileAttachmentMimeType = MessageConstants.pdfMimeType)))
}
