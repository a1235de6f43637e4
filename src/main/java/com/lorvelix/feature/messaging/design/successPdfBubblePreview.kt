/*
 * Renders PdfBubble in the Success state for a PDF attachment with null title, size and data. The
 * page image is a bitmap built from a local drawable.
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

/** Preview of the PdfBubble in a success state. */
@Preview
@Composable
internal fun successPdfBubblePreview() {
  val attachment =
      FileAttachment(
          data = null, mimeType = MessageConstants.pdfMimeType, title = null, fileSize = null, id = "123")
  // The Context comes from the composition and is needed to resolve the drawable resource.
  val context = LocalContext.current
  // The !! on getDrawable throws if the ic_menu_gallery resource cannot be loaded, and toBitmap
  // turns the drawable into the Bitmap that Success needs.
  PdfBubble(
      fileAttachment = attachment,
      pdfPreviewRenderState =
          PdfPreviewRenderState.Success(
              AppCompatResources.getDrawable(context, R.drawable.ic_menu_gallery)!!
                  .toBitmap()))
}
