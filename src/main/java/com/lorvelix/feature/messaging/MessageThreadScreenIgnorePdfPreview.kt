/*
 * Singleton callback that receives PdfPreviewData, ignores it and returns Unit.
 */
package com.lorvelix.feature.messaging

import com.lorvelix.feature.messaging.data.PdfPreviewData

internal object MessageThreadScreenIgnorePdfPreview : (PdfPreviewData) -> Unit {
  override fun invoke(p1: PdfPreviewData) = Unit
}
