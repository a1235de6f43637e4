/*
 * Identifies one message file attachment and its MIME type for preview.
 */
package com.lorvelix.feature.messaging.data

data class PdfPreviewData(
  val messageId: String,
  val fileAttachmentId: String,
  val fileAttachmentMimeType: String
) {
  companion object
}
