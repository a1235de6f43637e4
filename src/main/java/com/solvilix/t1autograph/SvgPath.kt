package com.solvilix.t1autograph

import android.graphics.Path
import android.graphics.RectF
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

/**
 * A [Path] that also records its commands as SVG path data (M, L, C, A and Z), each point scaled
 * by [scaleX]/[scaleY] and then moved by [offsetX]/[offsetY]. [SvgCanvas] writes [pathData] out.
 */
class SvgPath : Path() {
    var offsetX = 0f
    var offsetY = 0f
    var scaleX = 1f
    var scaleY = 1f
    private val data = StringBuilder()
    val pathData: String get() = data.toString()

    private fun point(x: Float, y: Float) = String.format(Locale.US, "%f %f", x * scaleX + offsetX, y * scaleY + offsetY)

    override fun reset() {
        super.reset()
        data.setLength(0)
    }

    override fun moveTo(x: Float, y: Float) {
        super.moveTo(x, y)
        data.append("M ").append(point(x, y)).append(' ')
    }

    override fun lineTo(x: Float, y: Float) {
        super.lineTo(x, y)
        data.append("L ").append(point(x, y)).append(' ')
    }

    override fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        super.cubicTo(x1, y1, x2, y2, x3, y3)
        data.append("C ").append(point(x1, y1)).append(' ').append(point(x2, y2)).append(' ').append(point(x3, y3)).append(' ')
    }

    /** An elliptical arc of [oval] from [startAngle] over [sweepAngle] degrees, to its end point. */
    override fun arcTo(oval: RectF, startAngle: Float, sweepAngle: Float) {
        super.arcTo(oval, startAngle, sweepAngle)
        val start = Math.toRadians(startAngle.toDouble())
        val sx = (oval.centerX() + oval.width() / 2 * cos(start)).toFloat()
        val sy = (oval.centerY() + oval.height() / 2 * sin(start)).toFloat()
        data.append(if (data.isEmpty()) "M " else "L ").append(point(sx, sy)).append(' ')
        val end = Math.toRadians((startAngle + sweepAngle).toDouble())
        val x = (oval.centerX() + oval.width() / 2 * cos(end)).toFloat()
        val y = (oval.centerY() + oval.height() / 2 * sin(end)).toFloat()
        data.append(String.format(Locale.US, "A %f %f 0 %d %d ", oval.width() / 2 * scaleX, oval.height() / 2 * scaleY,
            if (abs(sweepAngle) > 180f) 1 else 0, if (sweepAngle > 0f) 1 else 0)).append(point(x, y))
    }

    override fun close() {
        super.close()
        data.append('Z')
    }
}
