/*
 * Builds a PDF attachment with a very long, multi-line title and renders PdfBubble in the Success
 * state. The Success state holds a bitmap made from a local drawable, so both the rendered page
 * image and title wrapping appear together.
 */
package com.lorvelix.feature.messaging.design

import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.graphics.drawable.toBitmap
import com.lorvelix.feature.messaging.MessageConstants
import com.lorvelix.feature.messaging.data.FileAttachment
import com.lorvelix.feature.messaging.pdf.PdfPreviewRenderState

/** Preview of the PdfBubble in a success state with a long file name. */
@Preview
@Composable
internal fun successLongNamePdfBubblePreview() {
  // The attachment data is null even in the Success state, because the bitmap handed to the bubble
  // comes from the render state, not from the attachment.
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
  // The Context is read from the composition because the drawable lookup below needs one.
  val context = LocalContext.current
  // The ic_menu_gallery drawable is converted with toBitmap to stand for the rendered page, and
  // the !! throws if the resource cannot be loaded, which makes the preview fail.
  PdfBubble(
      fileAttachment = attachment,
      pdfPreviewRenderState =
          PdfPreviewRenderState.Success(
              AppCompatResources.getDrawable(context, R.drawable.ic_menu_gallery)!!
                  .toBitmap()))
}
