/*
 * Stand-in for the device's native PDF reader behind android.graphics.pdf.PdfRenderer, which the
 * Robolectric host does not provide: Robolectric shadows of PdfRenderer and its Page (enable them
 * with @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfRenderer.ShadowPage::class])). Apache
 * PDFBox reads the document handed over: its page count and each page's size in points. Input that
 * PDFBox can't read as a PDF is refused with IOException, as the device refuses it. Rendering
 * leaves the bitmap as it was: what is drawn on a page is not rendered.
 */
package stubs.host

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Log
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.roundToInt
import org.apache.pdfbox.Loader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
  @RealObject private lateinit var renderer: PdfRenderer
  private lateinit var input: ParcelFileDescriptor
  /** Width and height of each page, in points, a quarter turn of /Rotate swapping them. */
  private lateinit var pageSizes: List<Pair<Int, Int>>
  private var closed = false

  @Implementation
  protected fun __constructor__(input: ParcelFileDescriptor) {
    // The stream is left open: the descriptor is closed with the renderer, as on the device.
    val bytes = FileInputStream(input.fileDescriptor).readBytes()
    pageSizes = try {
      Loader.loadPDF(bytes).use { document ->
        document.pages.map { page ->
          val box = page.cropBox
          val size = box.width.roundToInt() to box.height.roundToInt()
          if (page.rotation % 180 == 0) size else size.second to size.first
        }
      }
    } catch (e: IOException) {
      throw IOException("file not in PDF format or corrupted", e)
    }
    this.input = input
  }

  @Implementation
  protected fun getPageCount(): Int {
    check(!closed) { "Document already closed" }
    return pageSizes.size
  }

  @Implementation
  protected fun openPage(index: Int): PdfRenderer.Page {
    check(!closed) { "Document already closed" }
    require(index in pageSizes.indices) { "Invalid page index" }
    return ReflectionHelpers.callConstructor(
      PdfRenderer.Page::class.java,
      ClassParameter.from(PdfRenderer::class.java, renderer),
      ClassParameter.from(Int::class.javaPrimitiveType, index),
    )
  }

  @Implementation
  protected fun close() {
    check(!closed) { "Document already closed" }
    closed = true
    // Closed quietly, as the device closes it.
    try {
      input.close()
    } catch (e: Exception) {
      Log.w("PdfRenderer", "close operation failed.", e)
    }
  }

  @Implements(PdfRenderer.Page::class)
  class ShadowPage {
    private var index = 0
    private var width = 0
    private var height = 0
    private var closed = false

    @Implementation
    protected fun __constructor__(renderer: PdfRenderer, index: Int) {
      this.index = index
      val size = Shadow.extract<ShadowPdfRenderer>(renderer).pageSizes[index]
      width = size.first
      height = size.second
    }

    @Implementation protected fun getIndex(): Int = index

    @Implementation protected fun getWidth(): Int = width

    @Implementation protected fun getHeight(): Int = height

    @Implementation
    protected fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
      check(!closed) { "Already closed" }
    }

    @Implementation
    protected fun close() {
      check(!closed) { "Already closed" }
      closed = true
    }
  }
}
