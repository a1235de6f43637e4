/*
 * Shared messaging values: accepted image and PDF MIME types, and a one-minute duration.
 */
package com.lorvelix.feature.messaging

import java.time.Duration

object MessageConstants {
  const val pdfMimeType: String = "application/pdf"
  val timeout: Duration = Duration.ofMinutes(1)
  val imageMimeTypes = arrayOf("image/jpeg", "image/png")
  val pdfMimeTypes: Array<String> = arrayOf(pdfMimeType)
}
