/*
 * Pairs each supported MIME type string with its file extensions as singleton objects. Jpeg lists
 * five extensions.
 */
package com.lorvelix.core.platform

sealed class MimeType(val mimeType: String, val extensions: Array<String>) {
  data object Pdf : MimeType("application/pdf", arrayOf("pdf"))

  data object Png : MimeType("image/png", arrayOf("png"))

  data object Jpeg : MimeType("image/jpeg", arrayOf("jpg", "jpeg", "jfif", "pjpeg", "pjp"))

  companion object
}
