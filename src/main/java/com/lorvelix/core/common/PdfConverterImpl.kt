/*
 * Implements the PDF converter on the injected IO dispatcher, so file and rendering work runs off
 * the caller's thread. A data URL's header is checked, its payload is decoded by the Base64
 * converter, and the bytes are written to a temporary file that is exposed through the app's file
 * provider. Preview rendering writes the bytes to a temporary file, opens it read-only and hands
 * it to a PdfPreviewRenderer, which the finally block closes.
 */
package com.lorvelix.core.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.core.content.FileProvider
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.common.BaseActivity
import java.io.IOException
import javax.inject.Inject
import com.lorvelix.core.platform.IoDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class PdfConverterImpl @Inject constructor(
    private val base64Converter: Base64Converter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : PdfConverter {
    override suspend fun getTempPdfUriFromDataUrl(
        fileName: String?,
        dataUrl: String,
        activity: BaseActivity,
    ): Uri = withContext(ioDispatcher) {
        // Index 0 holds the header, such as data:application/pdf;base64, and index 1 holds the
        // base64 payload.
        val dataUrlParts = dataUrl.split(",")
        // Both the PDF type and the base64 marker must appear in the header; otherwise the call
        // fails with IllegalArgumentException.
        if (!(dataUrlParts[0].contains("data:application/pdf") && dataUrlParts[0].contains("base64"))) {
            throw IllegalArgumentException("Base64 PDF data URL malformed - data type was: ${ dataUrlParts[0] }")
        }

        val fileBytes = base64Converter.getDataBytes(dataUrlParts[1])
        // The file is named from fileName, or from the current time in milliseconds when fileName
        // is null, with a .pdf suffix; the authority must match the provider declared for the app.
        FileProvider.getUriForFile(
            /* context = */ activity,
            /* authority = */ "com.lorvelix.me.fileprovider",
            /* file = */ fileBytes.writeToTempFile(
                prefix = fileName ?: System.currentTimeMillis().toString(),
                suffix = ".pdf",
                context = activity,
            )
        )
    }

    override suspend fun renderPdfPreviewFromBlob(pdfBytes: ByteArray, context: Context): Bitmap? =
        withContext(ioDispatcher) {
            // This is created before the try so the finally block can close it and its bitmap can
            // still be returned after a failure.
            val pdfPreviewRenderer = PdfPreviewRenderer()
            try {
                val temporaryPdfBlob = pdfBytes.writeToTempFile(
                    System.currentTimeMillis().toString(),
                    ".tmp",
                    context,
                )

                // With a null descriptor the renderer stays unset, so renderFirstPage draws
                // nothing and null is returned.
                ParcelFileDescriptor.open(temporaryPdfBlob, ParcelFileDescriptor.MODE_READ_ONLY)
                    ?.also { pfd ->
                        pdfPreviewRenderer.pdfRenderer = try {
                            PdfRenderer(pfd)
                        } catch (e: Exception) {
                            // The renderer never took ownership of the descriptor, so it is closed
                            // here before the error is rethrown.
                            pfd.close()
                            throw e
                        }
                    }
                pdfPreviewRenderer.renderFirstPage()
            } catch (e: IOException) {
                // IO and argument errors are only logged, and the bitmap stays null. Any other
                // exception propagates after the finally block.
                LorvelixLogger.logErrorWithCause("Failed to render pdf preview from blob", e)
            } catch (e: IllegalArgumentException) {
                LorvelixLogger.logErrorWithCause("Failed to render pdf preview from blob", e)
            } finally {
                pdfPreviewRenderer.close()
            }
            // This is null when no page was rendered.
            return@withContext pdfPreviewRenderer.bitmap
        }
}
