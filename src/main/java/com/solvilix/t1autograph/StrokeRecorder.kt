/*
 * Records touch samples into strokes and has StrokeRenderer paint each new point as it arrives.
 * startStroke opens a stroke, extendStroke appends to it (opening one if none is open), and
 * addPoint sets each point's diameter from pressure, speed and the previous diameter before an
 * incremental redraw. currentStroke is the same list object as the last entry of strokes, so
 * adding to one adds to the other.
 */
package com.solvilix.t1autograph

import android.app.Activity
import android.graphics.Color
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min

class StrokeRecorder(view: T1CanvasView, context: Activity) {
    val renderer: StrokeRenderer
    var currentStroke: ArrayList<T1SignaturePoint> = ArrayList()
    val strokes: ArrayList<ArrayList<T1SignaturePoint>> = ArrayList()
    var lastPoint: T1SignaturePoint = T1SignaturePoint(null, 0)
    var baseWidth: Float = StrokeRecorder.baseWidth
    var smoothing: Float = StrokeRecorder.smoothing
    val velocityScale: Float = .234f
    var currentPointID: Long = 100
    var discarded:  ArrayList<T1SignaturePoint> = ArrayList()
    var color: Int = Color.BLACK
    var dpi = 420f
    var density = 1f
    var strokeActive = false

    init {

        renderer = StrokeRenderer(view)

        // keep the default DPI when the reported value is implausibly low
        if (context.resources.displayMetrics.xdpi > 50) {
            dpi = context.resources.displayMetrics.xdpi
        }
        density = context.resources.displayMetrics.density
        // With the default of 4 and a density of 2 this becomes 8 pixels.
        baseWidth *= density
    }

    fun redraw(endCaps: Boolean, partialRedraw: Boolean) {
        renderer.drawStrokes(renderer.canvas, strokes, color, endCaps, partialRedraw)
    }

    fun addPoint(point: T1SignaturePoint) {
        // Speed is the velocity's length divided by 0.234, capped at 1.
        point.id = currentPointID++
        val speed = min(
            hypot(point.velocity.x.toDouble(), point.velocity.y.toDouble()).toFloat() / velocityScale, 1f
        )
        val intensity=point.pressure * 3
        val strokeWidth = baseWidth + intensity
        val w = strokeWidth - (intensity/2)
        val fac = speed * smoothing
        // The diameter blends the previous point's diameter 2:1 with a target that shrinks with
        // speed; with baseWidth 4, pressure 1 and previous diameter 4, a still pen targets 7 and
        // gives (8+7)/3 = 5, while speed 1 targets 7 - 5.5*0.85 = 2.325 and gives about 3.44.
        point.diameter = max(
            (lastPoint.diameter * 2 + (strokeWidth - w * fac)) / 3, .0f
        )
        currentStroke.add(point)
        redraw(false, false)
    }

    fun startStroke(point: T1SignaturePoint) {
        if (strokeActive) {
            discarded.clear()
            redraw(true, false)
        }
        strokeActive = true
        currentStroke = ArrayList()
        strokes.add(currentStroke)
        // A zero previous diameter is replaced by two thirds of the base width before addPoint
        // blends from it.
        if (lastPoint.diameter == 0f) {
            lastPoint.diameter = baseWidth * 2 / 3
        }
        lastPoint.timestamp = point.timestamp
        addPoint(point)
        lastPoint = point
    }
    fun extendStroke(point: T1SignaturePoint)  {
        if (!strokeActive) {
            startStroke(point)
            return
        }

        // Samples arriving within 2 timestamp units of the previous one are neither stored nor
        // drawn.
        if (point.timestamp - lastPoint.timestamp <= 2) {
            return
        }
        if (currentStroke.size > 0) {
            point.updateVelocityAndAccelerationWithPreviousPoint(lastPoint, dpi)
        }
        addPoint(point)
        lastPoint = point
    }

    fun clear() {
        if (strokeActive) {
            strokes.removeLast()
            strokeActive = false
            renderer.drawLogo()
            redraw(true, true)
        }
        strokes.clear()
        discarded.clear()
        renderer.drawLogo()
        redraw(true, true)
    }

    companion object {
        private const val baseWidth = 4f
        private const val smoothing = .85f

    }
}
