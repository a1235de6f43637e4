package com.solvilix.t1autograph

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(shadows = [stubs.host.ShadowPdfDocument::class])
class T1AutographTest {
  @Test
  fun exportsADrawnStrokeSet() {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    val canvas = T1CanvasView(activity)
    activity.setContentView(canvas, ViewGroup.LayoutParams(600, 300))
    canvas.layout(0, 0, 600, 300)
    val autograph = T1Autograph(activity)
    autograph.autographInView(canvas)
    var result: T1Signature? = null
    autograph.setOptionalListeners { onCompleteWithSignature { _, s -> result = s } }
    val t0 = SystemClock.uptimeMillis()
    fun touch(action: Int, dt: Long, x: Float, y: Float) =
      canvas.dispatchTouchEvent(MotionEvent.obtain(t0, t0 + dt, action, x, y, 0))
    touch(MotionEvent.ACTION_DOWN, 0, 50f, 50f)
    touch(MotionEvent.ACTION_MOVE, 10, 100f, 80f)
    touch(MotionEvent.ACTION_MOVE, 20, 150f, 60f)
    touch(MotionEvent.ACTION_MOVE, 30, 200f, 120f)
    touch(MotionEvent.ACTION_UP, 40, 250f, 100f)
    autograph.done()
    val deadline = System.currentTimeMillis() + 10000
    while (result == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(50)
      shadowOf(Looper.getMainLooper()).idle()
    }
    val sig = result!!
    println("png ${sig.pngData.size} pdf ${sig.pdfData?.size} frame ${sig.frame} points ${sig.rawPoints.map { it.size }}")
    println(String(sig.pdfData!!.copyOf(8)))
    println(sig.svgString.take(200))
    println(sig.xmlString.take(200))
    assertTrue(sig.pngData.size > 8)
  }
}
