/*
 * Builds a PDF FileAttachment with a very long, multi-line title and renders PdfBubble in the
 * Loading render state, so title wrapping can be checked while a page image is pending.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.feature.messaging.MessageConstants
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState

/** Preview of the PdfBubble in a loading state with a long file name. */
@Preview
@Composable
internal fun loadingLongNamePdfBubblePreview() {
  // This attachment is identical to the ones in the Empty and Success long-name previews, so only
  // the render state differs between the three.
  val attachment =
      FileAttachment(
          title =
              "This is a PDF file with a very long title which needs to be displayed across multiple\nlines. " +
                  "It probably shouldn\'t have been named like this, but somebody messed up and\nit\'s a really, " +
                  "really, really long file name. Does Android support file names this\nlong? What about " +
                  "Linux? Probably, right?",
          fileSize = 12345u,
          mimeType = MessageConstants.pdfMimeType,
          id = "123",
          data = null,
      )
  // Loading carries no payload, so the bubble has only the attachment metadata to draw.
  PdfBubble(fileAttachment = attachment, pdfPreviewRenderState = PdfPreviewRenderState.Loading)
}
