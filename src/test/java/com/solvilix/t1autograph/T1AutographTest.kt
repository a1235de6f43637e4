package com.solvilix.t1autograph

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.host.ShadowPdfDocument

/** The signature pad: strokes drawn on the canvas, their export after the pen lifts, and clearing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class T1AutographTest {
  private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
  private val canvas = T1CanvasView(activity).also {
    activity.setContentView(it, ViewGroup.LayoutParams(600, 300))
    it.layout(0, 0, 600, 300)
  }
  private val autograph = T1Autograph(activity).also { it.autographInView(canvas) }
  private val signatures = mutableListOf<T1Signature>()
  private var cancels = 0
  private var time = SystemClock.uptimeMillis()

  init {
    autograph.setOptionalListeners {
      onCompleteWithSignature { _, signature -> signatures += signature }
      onCancel { cancels++ }
    }
  }

  /** Draws one stroke through the points with the pen, 10 ms apart. */
  private fun stroke(vararg points: Pair<Float, Float>) = strokeOn(canvas, *points)

  private fun strokeOn(canvas: T1CanvasView, vararg points: Pair<Float, Float>) {
    val down = time
    points.forEachIndexed { i, (x, y) ->
      val action = when (i) {
        0 -> MotionEvent.ACTION_DOWN
        points.lastIndex -> MotionEvent.ACTION_UP
        else -> MotionEvent.ACTION_MOVE
      }
      canvas.dispatchTouchEvent(MotionEvent.obtain(down, time, action, x, y, 0))
      time += 10
    }
  }

  /** Lets the export timer (200 ms after the pen lifts) and the delivery on the main thread run. */
  private fun settle(until: () -> Boolean = { false }) {
    val deadline = System.currentTimeMillis() + 1_000
    while (!until() && System.currentTimeMillis() < deadline) {
      Thread.sleep(20)
      shadowOf(Looper.getMainLooper()).idle()
    }
  }

  @Test
  fun drawnStrokesAreExportedWithoutTheLicensedFormats() {
    // A code that is not this app's own key passes no check.
    autograph.licenseCode = "0123456789abcdef0123456789abcdef01234567"
    stroke(50f to 50f, 100f to 80f, 150f to 60f, 200f to 120f, 250f to 100f)
    stroke(80f to 160f, 140f to 170f, 220f to 160f)
    autograph.done()
    settle { signatures.isNotEmpty() }

    val signature = signatures.single()
    assertEquals(2, signature.rawPoints.size)
    // Each stroke keeps every point drawn, its first one too.
    assertEquals(listOf(5, 3), signature.rawPoints.map { it.size })
    val points = signature.rawPoints.flatten()
    assertTrue(points.isNotEmpty() && points.all { signature.frame.contains(it.location.x.toInt(), it.location.y.toInt()) })
    // The PNG is the frame's size at export scale 1.
    val png = ByteBuffer.wrap(signature.pngData)
    assertEquals(0x89504E47.toInt(), png.getInt(0))
    assertEquals(signature.frame.width() to signature.frame.height(), png.getInt(16) to png.getInt(20))
    assertEquals("%PDF", String(signature.pdfData!!, 0, 4))
    assertEquals(SignatureExportTask.FALLBACK_SVG, signature.svgString)
    assertEquals(SignatureExportTask.FALLBACK_XML, signature.xmlString)
  }

  @Test
  fun clearingDropsTheStrokesFromTheNextExport() {
    stroke(50f to 50f, 100f to 80f, 150f to 60f)
    autograph.reset()
    // With nothing drawn, done asks for no signature.
    autograph.done()
    settle()
    assertTrue(signatures.isEmpty() && autograph.signatureCapture!!.strokes.isEmpty())

    stroke(300f to 200f, 350f to 220f, 400f to 210f, 450f to 230f)
    autograph.done()
    settle { signatures.isNotEmpty() }
    assertEquals(1, signatures.single().rawPoints.size)
    assertTrue(signatures.single().rawPoints[0].all { it.location.x >= 300f })

    autograph.cancel()
    assertEquals(1, cancels)
    assertTrue(autograph.signatureCapture!!.strokes.isEmpty())
  }

  @Test
  fun theSignatureDialogConfirmsTheSignatureDrawnInIt() {
    val modal = T1Autograph(activity)
    var confirmed: T1Signature? = null
    modal.setOptionalListeners { onCompleteWithSignature { _, signature -> confirmed = signature } }
    modal.showModal("Sign here")
    settle()
    val fragments = activity.supportFragmentManager
    val dialog = fragments.findFragmentByTag(modal.fragmentTag) as SignatureDialog
    val pad = dialog.requireView().findViewById<T1CanvasView>(R.id.canvas_view)!!
    assertFalse(dialog.confirmButton!!.isEnabled)

    strokeOn(pad, 40f to 40f, 90f to 70f, 140f to 50f)
    assertTrue(dialog.confirmButton!!.isEnabled)
    settle { modal.signature != null }
    dialog.confirmButton!!.performClick()
    settle()
    assertEquals(1, confirmed!!.rawPoints.size)
    assertEquals(null, fragments.findFragmentByTag(modal.fragmentTag))
  }
}
