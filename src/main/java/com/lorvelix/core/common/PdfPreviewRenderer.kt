/*
 * Holds a PdfRenderer assigned by its caller, renders page 0 into a bitmap the size of the page,
 * and closes the page and renderer when asked.
 */
package com.lorvelix.core.common

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer

/**
 * Basic renderer that renders the first page of a PDF to a bitmap.
 */
class PdfPreviewRenderer {
    var pdfRenderer: PdfRenderer? = null
    private var page: PdfRenderer.Page? = null
    var bitmap: Bitmap? = null

    fun close() {
        page?.close()
        pdfRenderer?.close()
    }

    fun renderFirstPage() {
        // With no renderer set, the page and bitmap stay null.
        page = pdfRenderer?.openPage(0)
        // A 612 by 792 page yields a 612 by 792 bitmap.
        page?.let { page ->
            bitmap = Bitmap.createBitmap(
                page.width,
                page.height,
                Bitmap.Config.ARGB_8888,
            ).also {
                // A null clip and a null transform draw the whole page over the whole bitmap.
                page.render(
                    it,
                    null,
                    null,
                    PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY,
                )
            }
        }
    }
}
