/*
 * Contract for turning a base64 PDF data URL into a content Uri and rendering PDF bytes into a
 * preview bitmap; both methods suspend.
 */
package com.lorvelix.core.common

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.lorvelix.feature.common.BaseActivity

interface PdfConverter {
    suspend fun getTempPdfUriFromDataUrl(
        fileName: String?,
        dataUrl: String,
        activity: BaseActivity
    ): Uri?

    suspend fun renderPdfPreviewFromBlob(
        pdfBytes: ByteArray,
        context: Context
    ): Bitmap?
}
