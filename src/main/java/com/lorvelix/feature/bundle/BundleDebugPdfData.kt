package com.lorvelix.feature.bundle

import com.google.protobuf.ByteString
import com.lorvelix.core.common.PdfSampleData

/** A sample PDF for consent content in previews and fake responses. */
object BundleDebugPdfData {
  fun pdfDocument(): ByteString = ByteString.copyFrom(PdfSampleData.a)
}
