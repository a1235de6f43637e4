package com.lorvelix.feature.messaging.pdf

import android.graphics.Bitmap
import com.lorvelix.feature.messaging.data.PdfPreviewData

/**
 * Sealed class hierarchy representing the distinct visual rendering states for a PDF preview.
 * Encapsulates whether the PDF preview is loading, empty, unavailable, failed to render, or successfully rendered.
 */
sealed class PdfPreviewRenderState {
    data object Loading : PdfPreviewRenderState()
    data object Empty : PdfPreviewRenderState()
    data object NoPreview : PdfPreviewRenderState()

    /**
     * Error is the only failure state that keeps data: it holds the PdfPreviewData that could not
     * be rendered.
     */
    data class Error(val pdfPreviewData: PdfPreviewData) : PdfPreviewRenderState()
    data class Success(val bitmap: Bitmap) : PdfPreviewRenderState()
}
