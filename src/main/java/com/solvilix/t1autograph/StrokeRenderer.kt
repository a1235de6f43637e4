/*
 * Turns signature points into variable-width ink on a bitmap-backed Canvas, then tells the view
 * which region to repaint. drawStrokes walks each stroke in windows of up to three points, running
 * cubic curves between successive midpoints. buildJoinPath wraps such a curve in a closed outline
 * whose ends match two diameters, so the filled shape tapers. Sharp turns and very short segments
 * fall back to a plain stroked curve. drawLogo wipes the bitmap and paints a mark with a signature
 * line.
 */
package com.solvilix.t1autograph

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class StrokeRenderer(val view: T1CanvasView) {
    /**
     * As a singleton object these are shared by every StrokeRenderer, which is why drawStrokes
     * resets the paint on entry.
     */
    object SharedPaints {
        val paint = Paint()
        val secondaryPaint = Paint()
        val rect1 = Rect()
        val rect2 = RectF(0F, 0F, 240F, 120F)
        val rect3 = RectF()
        val rect4 = RectF()
    }

    companion object {
        fun distance(p1: PointF, p2: PointF): Float {
            val dist = Math.hypot((p2.x - p1.x).toDouble(), (p2.y - p1.y).toDouble()).toFloat()
            // Coincident points give a tiny positive value instead of zero, keeping the division
            // by the mean segment length in buildJoinPath finite.
            return if (dist > 0) dist else .0001f
        }

        fun midpoint(p1: PointF, p2: PointF): PointF {
            return PointF((p1.x + p2.x) / 2, (p1.y + p2.y) / 2)
        }
    }

    var canvas: Canvas
    val cornerAngle = (PI / 4).toFloat()  // in radians
    var showLogo = true
    var path = Path()

    init {
        canvas = Canvas(view.bitmapCache)
    }

    /**
     * Offsets each end by half its diameter to both sides, perpendicular to the direction toward
     * its control point, joins the sides with cubic curves and caps each end with a half circle.
     * The result is the shared path field, so it must be drawn before the next call resets it.
     */
    fun buildJoinPath(
        p1: PointF, p2: PointF, d1: Float, d2: Float, cp1: PointF, cp2: PointF
    ): Path {

        val angle1 = atan2(cp1.y - p1.y, cp1.x - p1.x) - (PI / 2).toFloat()
        val opposite1 = angle1 + PI.toFloat()
        val radius1 = d1 / 2

        val p1_1 = PointF(
            p1.x + radius1 * cos(angle1),
            p1.y + radius1 * sin(angle1)
        )

        val p1_2 = PointF(
            p1.x + radius1 * cos(opposite1),
            p1.y + radius1 * sin(opposite1)
        )

        // The handle at p2 points backward along the curve, so adding a quarter turn here, where
        // angle1 subtracts one, keeps p2_1 on the same side as p1_1; for a curve heading along +x
        // both angles come out at -90 degrees.
        val angle2 = atan2(cp2.y - p2.y, cp2.x - p2.x) + (PI / 2).toFloat()
        val opposite2 = angle2 + PI.toFloat()
        val radius2 = d2 / 2

        val p2_1 = PointF(
            p2.x + radius2 * cos(angle2),
            p2.y + radius2 * sin(angle2)
        )

        val p2_2 = PointF(
            p2.x + radius2 * cos(opposite2),
            p2.y + radius2 * sin(opposite2)
        )


        val segment1 = distance(p1_1, p2_1)
        val segment2 = distance(p1_2, p2_2)
        val avg = (segment1 + segment2) / 2
        // Handles are scaled by each side's length over the mean, so on a bend the longer outer
        // edge gets longer handles than the inner one.
        val s1 = segment1 / avg
        val s2 = segment2 / avg
        val sNormal1 = PointF(p1_1.x + (cp1.x - p1.x) * s1, p1_1.y + (cp1.y - p1.y) * s1)
        val sNormal2 = PointF(p1_2.x + (cp1.x - p1.x) * s2, p1_2.y + (cp1.y - p1.y) * s2)
        val sTangent1 = PointF(p2_1.x + (cp2.x - p2.x) * s1, p2_1.y + (cp2.y - p2.y) * s1)
        val sTangent2 = PointF(p2_2.x + (cp2.x - p2.x) * s2, p2_2.y + (cp2.y - p2.y) * s2)

        path.reset()

        path.moveTo(p1_1.x, p1_1.y)
        path.cubicTo(sNormal1.x, sNormal1.y, sTangent1.x, sTangent1.y, p2_1.x, p2_1.y)

        val radRect2 = RectF(
            p2.x - radius2, p2.y - radius2, p2.x + radius2, p2.y + radius2
        )

        // opposite2 - angle2 is pi, so this sweeps 180 degrees round p2 from p2_1 to p2_2; the arc
        // below does the same round p1 back to p1_1.
        path.arcTo(radRect2, Math.toDegrees(angle2.toDouble()).toFloat(), Math.toDegrees((opposite2 - angle2).toDouble()).toFloat())

        path.cubicTo(sTangent2.x, sTangent2.y, sNormal2.x, sNormal2.y, p1_2.x, p1_2.y)

        val radRect1 = RectF(
            p1.x - radius1, p1.y - radius1, p1.x + radius1, p1.y + radius1
        )

        path.arcTo(radRect1, Math.toDegrees(opposite1.toDouble()).toFloat(), Math.toDegrees((opposite1 - angle1).toDouble()).toFloat())

        path.close()
        return path
    }

    /**
     * With partialRedraw false only the newest segments of the last stroke are painted over what
     * the bitmap already holds; with it true every point of every stroke is drawn.
     */
    fun drawStrokes(canvas: Canvas, strokes: List<List<T1SignaturePoint>>, color: Int, drawEndCapPoints: Boolean, partialRedraw: Boolean) {
        val paint = SharedPaints.paint
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.strokeCap = Paint.Cap.ROUND
        paint.style = Paint.Style.STROKE
        paint.color = color
        for ((sIdx, stroke) in strokes.withIndex()) {
            if (!partialRedraw && sIdx < strokes.size-1) {
                continue
            }
            for ((pIdx, point) in stroke.withIndex()) {
                // For a 5-point stroke only indices 3 and 4 pass, and since each draws the curve
                // ending at its own midpoint, this repaints from the midpoint of points 1 and 2
                // onward.
                if (!partialRedraw && stroke.size > 2 && pIdx < stroke.size - 2) {
                    // draw only the last three points
                    continue
                }
                when {
                    // A near-zero-length line with a round cap renders as a dot as wide as the
                    // point's diameter.
                    pIdx == 0 -> {
                        // draw a dot the size of the pen
                        path.reset()
                        path.moveTo(point.location.x, point.location.y)
                        paint.strokeWidth = point.diameter
                        path.lineTo(point.location.x + 0.001f, point.location.y + 0.001f)
                        canvas.drawPath(path, paint)
                    }
                    pIdx == 1 -> {
                        // connect the previous point to the midpoint of the segment
                        val pointA = stroke[pIdx - 1]
                        val p1 = pointA.location
                        val p2 = point.location
                        val mPoint = midpoint(p2, p1)
                        // cp lies a quarter of the way from the first point to the second; used as
                        // both handles it gives buildJoinPath the segment's direction at both
                        // ends.
                        val cp = midpoint(mPoint, p1)

                        val d1 = pointA.diameter
                        val d2 = point.diameter
                        val width = (d1 + d2) / 2

                        // A finished two-point stroke is one straight line of the average
                        // diameter.
                        if (stroke.size == 2 && drawEndCapPoints) {
                            // only draw a line
                            path.reset()
                            path.moveTo(p1.x, p1.y)
                            paint.strokeWidth = width
                            path.lineTo(p2.x, p2.y)
                            canvas.drawPath(path, paint)
                        } else {
                            // The shape ends at the midpoint with the average diameter, which is
                            // where and how wide the next window's curve begins.
                            val p = buildJoinPath(p1, mPoint, pointA.diameter, width, cp, cp)
                            paint.style = Paint.Style.FILL
                            canvas.drawPath(p, paint)
                            paint.style = Paint.Style.STROKE
                        }
                    }
                    pIdx >= 2 -> {
                        val pointA = stroke[pIdx - 2]
                        val pointB = stroke[pIdx - 1]
                        val pointC = point
                        val p1 = pointA.location
                        val p2 = pointB.location
                        val p3 = pointC.location
                        // Consecutive windows meet at shared midpoints, with control points pulled
                        // halfway toward B, so the joined curves stay smooth.
                        val mPoint1 = midpoint(p1, p2)
                        val mPoint2 = midpoint(p2, p3)

                        // Calculate the diameter for the join points
                        val d1 = (pointA.diameter + pointB.diameter) / 2
                        val d2 = (pointB.diameter + pointC.diameter) / 2

                        // Calculate the ideal control points
                        var cPoint1 = PointF((mPoint1.x - p2.x) * 0.5f + p2.x, (mPoint1.y - p2.y) * 0.5f + p2.y)
                        var cPoint2 = PointF((mPoint2.x - p2.x) * 0.5f + p2.x, (mPoint2.y - p2.y) * 0.5f + p2.y)
                        // cPoint2 sits a quarter of the way from B to C, so it can equal C only
                        // when B and C coincide.
                        if (p3==cPoint2) {
                            // reuse the first control point when the second one lies on the end point
                            cPoint2 = cPoint1
                        }

                        // Each control point is a quarter segment from its midpoint, so this holds
                        // when A-B or B-C is shorter than 2 pixels.
                        var drawLine = (abs(distance(mPoint1, cPoint1)) < 0.5 || abs(distance(mPoint2, cPoint2)) < 0.5)

                        // Calculate the angles of the velocity vectors
                        val velocityAngle = atan2(pointB.velocity.x, pointB.velocity.y)
                        val nextAngle = atan2(pointC.velocity.x, pointC.velocity.y)
                        var theta = abs(nextAngle - velocityAngle)
                        // Folds the turn into 0 to pi: angles of 170 and -170 degrees differ by
                        // 340, which becomes a 20 degree turn.
                        if (theta > PI.toFloat()) {
                            theta = (2 * PI - theta).toFloat()
                        }

                        // Turns sharper than 45 degrees and very short segments are stroked with
                        // the thinner width instead of filled as a tapering outline.
                        if (theta > cornerAngle || drawLine) {
                            path.reset()
                            path.moveTo(mPoint1.x, mPoint1.y)
                            paint.strokeWidth = min(d1, d2)
                            path.cubicTo(cPoint1.x, cPoint1.y, cPoint2.x, cPoint2.y, mPoint2.x, mPoint2.y)
                            canvas.drawPath(path, paint)
                        } else {
                            val p = buildJoinPath(mPoint1, mPoint2, d1, d2, cPoint1, cPoint2)
                            paint.style = Paint.Style.FILL
                            canvas.drawPath(p, paint)
                            paint.style = Paint.Style.STROKE
                        }
                        // Incremental drawing stops at the last midpoint; the half segment to the
                        // final point is added only when the stroke is finished or everything is
                        // redrawn.
                        if ((drawEndCapPoints || partialRedraw) && pIdx==stroke.size-1) {
                            path.reset()
                            path.moveTo(mPoint2.x, mPoint2.y)
                            paint.strokeWidth = d2
                            path.cubicTo(mPoint2.x, mPoint2.y, p3.x, p3.y, p3.x, p3.y)
                            canvas.drawPath(path, paint)
                        }
                    }
                }
            }
        }

        if (Looper.myLooper() != Looper.getMainLooper()) {
            // can't invalidate a view from an async thread
            return
        }

        when {
            partialRedraw -> {
                // A full redraw can touch any pixel, so the whole view is invalidated.
                view.invalidate(Rect(0, 0, view.width, view.height))
            }
            strokes.size == 0 -> {}
            else -> {
                val current = strokes.last()
                // The dirty rectangle spans the third-from-last (or first) point to the last,
                // widened by half the larger diameter plus 10: points (100,100) and (120,90) with
                // diameters 6 and 8 give (100,90,120,100) inset by -14 to (86,76,134,114).
                val start=if (current.size > 2) current.size - 3 else 0
                val finish=current.last()
                val prevPoint = current[start]
                val currentRect = Rect()
                val lastP = prevPoint.location
                val p2 = finish.location
                val minX = min(p2.x, lastP.x)
                val minY = min(p2.y, lastP.y)
                val maxX = max(p2.x, lastP.x)
                val maxY = max(p2.y, lastP.y)
                currentRect.set(minX.toInt(), minY.toInt(), maxX.toInt(), maxY.toInt())
                val inset = -((max(finish.diameter, prevPoint.diameter) / 2 + 10).toInt())
                currentRect.inset(inset, inset)
                view.invalidate(currentRect)
            }
        }
    }

    fun drawLogo() {
        // Wipes all pixels, ink included, whether or not the logo is then drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        if (showLogo) {
            val viewRect=RectF(view.width/10f, view.height/2f, (9f * view.width)/10f, view.height.toFloat())

            val scaleType = RectFit.ScaleMode.AspectFit
            val logoPaint = RectFit.HeaderPaths.paint
            val lineColor = Color.argb(255, 0, 0, 0)
            canvas.save()
            val resizedFrame = RectFit.HeaderPaths.rect1
            RectFit.fitRect(scaleType, RectFit.HeaderPaths.bounds, viewRect, resizedFrame)
            // The fitted frame, read from resizedFrame, sits in the lower half of the view inside
            // a tenth-width margin; the canvas is scaled by its size over 472 by 38 so later paths
            // use that coordinate space.
            canvas.translate(resizedFrame.left, resizedFrame.top)
            canvas.scale(resizedFrame.width() / 472f, resizedFrame.height() / 38f)

            // top right part of the mark
            RectFit.HeaderPaths.rect2.set(23.72f, 9.89f, 31.79f, 17.95f)
            val topRightPath = RectFit.HeaderPaths.path1
            topRightPath.reset()
            topRightPath.moveTo(23.72f, 15.22f)
            topRightPath.lineTo(29.06f, 9.89f)
            topRightPath.lineTo(31.79f, 12.62f)
            topRightPath.lineTo(26.46f, 17.95f)
            topRightPath.lineTo(23.72f, 15.22f)
            topRightPath.close()
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            val fillStyle = Paint.Style.FILL
            logoPaint.style = fillStyle
            logoPaint.color = Color.BLACK
            canvas.drawPath(topRightPath, logoPaint)

            // bottom left part of the mark
            RectFit.HeaderPaths.rect3.set(15.66f, 17.95f, 23.72f, 26.02f)
            val bottomLeftPath = RectFit.HeaderPaths.path2
            bottomLeftPath.reset()
            bottomLeftPath.moveTo(18.39f, 26.02f)
            bottomLeftPath.lineTo(15.66f, 23.28f)
            bottomLeftPath.lineTo(20.99f, 17.95f)
            bottomLeftPath.lineTo(23.72f, 20.69f)
            bottomLeftPath.lineTo(18.39f, 26.02f)
            bottomLeftPath.close()
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            logoPaint.style = fillStyle
            logoPaint.color = Color.BLACK
            canvas.drawPath(bottomLeftPath, logoPaint)

            // bottom right part of the mark
            RectFit.HeaderPaths.rect4.set(23.72f, 17.95f, 31.79f, 26.02f)
            val bottomRightPath = RectFit.HeaderPaths.path3
            bottomRightPath.reset()
            bottomRightPath.moveTo(31.79f, 23.29f)
            bottomRightPath.lineTo(29.06f, 26.02f)
            bottomRightPath.lineTo(23.72f, 20.69f)
            bottomRightPath.lineTo(26.46f, 17.95f)
            bottomRightPath.lineTo(31.79f, 23.29f)
            bottomRightPath.close()
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            logoPaint.style = fillStyle
            logoPaint.color = Color.BLACK
            canvas.drawPath(bottomRightPath, logoPaint)

            // top left part of the mark
            RectFit.HeaderPaths.rect5.set(15.66f, 9.89f, 23.72f, 17.95f)
            val topLeftPath = RectFit.HeaderPaths.path4
            topLeftPath.reset()
            topLeftPath.moveTo(15.66f, 12.62f)
            topLeftPath.lineTo(18.39f, 9.89f)
            topLeftPath.lineTo(23.72f, 15.22f)
            topLeftPath.lineTo(20.99f, 17.95f)
            topLeftPath.lineTo(15.66f, 12.62f)
            topLeftPath.close()
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            logoPaint.style = fillStyle
            logoPaint.color = Color.BLACK
            canvas.drawPath(topLeftPath, logoPaint)

            // center of the mark
            RectFit.HeaderPaths.rect6.set(20.99f, 15.22f, 26.46f, 20.69f)
            val centerPath = RectFit.HeaderPaths.path5
            centerPath.reset()
            centerPath.moveTo(23.72f, 20.69f)
            centerPath.lineTo(20.99f, 17.95f)
            centerPath.lineTo(23.72f, 15.22f)
            centerPath.lineTo(26.46f, 17.95f)
            centerPath.lineTo(23.72f, 20.69f)
            centerPath.close()
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            logoPaint.style = fillStyle
            logoPaint.color = Color.BLACK
            canvas.drawPath(centerPath, logoPaint)

            RectFit.HeaderPaths.rect7.set(20.99f, 15.22f, 26.46f, 20.69f)
            val centerOverlayPath = RectFit.HeaderPaths.path6
            centerOverlayPath.reset()
            centerOverlayPath.moveTo(23.72f, 20.69f)
            centerOverlayPath.lineTo(20.99f, 17.95f)
            centerOverlayPath.lineTo(23.72f, 15.22f)
            centerOverlayPath.lineTo(26.46f, 17.95f)
            centerOverlayPath.lineTo(23.72f, 20.69f)
            centerOverlayPath.close()
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            logoPaint.style = fillStyle
            logoPaint.color = Color.BLACK
            canvas.drawPath(centerOverlayPath, logoPaint)

            // signature line
            RectFit.HeaderPaths.rect8.set(44.38f, 26.02f, 450.38f, 26.02f)
            val linePath = RectFit.HeaderPaths.path7
            linePath.reset()
            linePath.moveTo(44.38f, 26.02f)
            linePath.lineTo(450.38f, 26.02f)
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            logoPaint.style = fillStyle
            logoPaint.color = Color.BLACK
            canvas.drawPath(linePath, logoPaint)
            logoPaint.reset()
            logoPaint.flags = Paint.ANTI_ALIAS_FLAG
            // Stroked 2 logo units wide, so its thickness on screen scales with the canvas.
            logoPaint.strokeWidth = 2f
            canvas.save()
            logoPaint.style = Paint.Style.STROKE
            logoPaint.color = lineColor
            canvas.drawPath(linePath, logoPaint)
            canvas.restore()
            canvas.restore()
        }
    }
}
