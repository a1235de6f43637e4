/*
 * Stand-in for the device's native PDF writer behind android.graphics.pdf.PdfDocument, which the
 * Robolectric host does not provide: a Robolectric shadow (enable it with
 * @Config(shadows = [ShadowPdfDocument::class])) that keeps each started page's size and writes a
 * plain PDF 1.4 file with one empty page of that size per finished page. What is drawn on a page
 * is not rendered.
 */
package stubs.host

import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

@Implements(PdfDocument::class)
class ShadowPdfDocument {
  private val pages = mutableListOf<Pair<Int, Int>>()

  @Implementation protected fun nativeCreateDocument(): Long = nextHandle++

  @Implementation protected fun nativeFinishPage(document: Long) {
    pages += started.remove(document)!!
  }

  @Implementation protected fun nativeClose(document: Long) {
    started.remove(document)
  }

  @Implementation protected fun nativeWriteTo(document: Long, out: OutputStream, chunk: ByteArray) {
    val pdf = ByteArrayOutputStream()
    val offsets = mutableListOf<Int>()
    fun obj(body: String) {
      offsets += pdf.size()
      pdf.write("${offsets.size} 0 obj\n$body\nendobj\n".toByteArray())
    }
    pdf.write("%PDF-1.4\n".toByteArray())
    obj("<< /Type /Catalog /Pages 2 0 R >>")
    obj("<< /Type /Pages /Kids [${pages.indices.joinToString(" ") { "${it + 3} 0 R" }}] /Count ${pages.size} >>")
    pages.forEach { (width, height) -> obj("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 $width $height] >>") }
    val xref = pdf.size()
    pdf.write("xref\n0 ${offsets.size + 1}\n0000000000 65535 f \n".toByteArray())
    offsets.forEach { pdf.write("%010d 00000 n \n".format(it).toByteArray()) }
    pdf.write("trailer\n<< /Size ${offsets.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n".toByteArray())
    out.write(pdf.toByteArray())
  }

  companion object {
    private var nextHandle = 1L
    private val started = mutableMapOf<Long, Pair<Int, Int>>()
    /** Each page draws on the host's own canvas object; the page canvas frees it when finished. */
    private val pageCanvases = mutableListOf<Canvas>()

    /** The page size waits for finishPage. */
    @JvmStatic @Implementation
    protected fun nativeStartPage(document: Long, width: Int, height: Int, left: Int, top: Int, right: Int, bottom: Int): Long {
      started[document] = width to height
      val canvas = Canvas().also { pageCanvases += it }
      return ReflectionHelpers.callInstanceMethod(canvas, "getNativeCanvasWrapper")
    }
  }
}
