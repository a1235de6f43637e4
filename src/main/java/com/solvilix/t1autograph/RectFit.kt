/*
 * Computes where a source rectangle lands inside a target rectangle under one of four scale modes,
 * and holds shared drawing objects. fitRect writes its answer into a RectF the caller supplies
 * rather than allocating one. The nested holder objects are process-wide singletons whose Paint,
 * Path and RectF instances are shared by every caller. Their contents are whatever the last caller
 * wrote into them.
 */
package com.solvilix.t1autograph

import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

object RectFit {

    /**
     * Scale [rect] so it will fit into [target] using the given [ScaleMode] and write
     * the final result to [result].
     */
    @JvmStatic
    fun fitRect(
        mode: RectFit.ScaleMode,
        rect: RectF,
        target: RectF,
        result: RectF
    ) {
        // RectF equality compares all four edges, so an identical rect is copied unchanged
        // whatever the mode.
        if (rect != target) {

            when (mode) {
                // Stretch ignores the aspect ratio and takes the target's edges exactly.
                RectFit.ScaleMode.Stretch -> {
                    result.set(
                        target
                    )
                }
                else -> {
                    // abs keeps the factors positive even for inverted rects whose width or height
                    // is negative.
                    val scaleX = abs(target.width() / rect.width())
                    val scaleY = abs(target.height() / rect.height())

                    // Example: a 100x50 rect into a 200x200 target gives scaleX 2 and scaleY 4;
                    // AspectFit takes 2, AspectFill takes 4 and Center keeps 1.
                    val scale = when (mode) {
                        RectFit.ScaleMode.AspectFit -> {
                            min(scaleX, scaleY)
                        }
                        RectFit.ScaleMode.AspectFill -> {
                            max(scaleX, scaleY)
                        }
                        RectFit.ScaleMode.Center -> {
                            1.0f
                        }
                        else -> {
                            0f
                        }
                    }

                    val outputWidth = abs(rect.width() * scale)
                    val outputHeight = abs(rect.height() * scale)

                    // The scaled box is centred on the target. For the example above, AspectFit's
                    // 200x100 centred at (100,100) gives 0, 50, 200, 150, while AspectFill's
                    // 400x200 overflows to -100, 0, 300, 200.
                    val left = target.centerX() - (outputWidth / 2.0f)
                    val top = target.centerY() - (outputHeight / 2.0f)
                    val right = target.centerX() + (outputWidth / 2.0f)
                    val bottom = target.centerY() + (outputHeight / 2.0f)

                    result.set(
                        left,
                        top,
                        right,
                        bottom
                    )
                }
            }
        } else {
            result.set(rect)
        }
    }

    /**
     * A single SRC_IN transfer mode shared by callers, which keeps source pixels only where the
     * destination already has content.
     */
    object XfermodeHolder {
        val xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }

    /**
     * Scale mode used to tell how the instructions should scale given the size of the drawing
     * area
     */
    enum class ScaleMode {
        /**
         * See [fitRect]
         */
        AspectFit,

        /**
         * See [fitRect]
         */
        AspectFill,

        /**
         * See [fitRect]
         */
        Stretch,

        /**
         * See [fitRect]
         */
        Center
    }

    /**
     * The fixed bounds give a reference size; the rects and paths start empty and hold whatever
     * drawing code last wrote into them.
     */
    object HeaderPaths {
        val paint = Paint()

        val bounds = RectF(0f, 0f, 472f, 38f)

        val rect1 = RectF()

        val rect2 = RectF()

        val rect3 = RectF()

        val rect4 = RectF()

        val rect5 = RectF()

        val rect6 = RectF()

        val rect7 = RectF()
        val rect8 = RectF()

        val path1 = Path()
        val path2 = Path()
        val path3 = Path()
        val path4 = Path()
        val path5 = Path()
        val path6 = Path()
        val path7 = Path()
    }

    /**
     * Same pattern, with separate stroke and fill paints and one shared ShadowStyle instance.
     */
    object IconPaths {
        val strokePaint = Paint()
        val fillPaint = Paint()
        val shape = ShadowStyle()

        val iconBounds = RectF(0f, 0f, 17f, 22f)

        val rect1 = RectF()

        val rect2 = RectF()
        val path = Path()
    }

    /**
     * Same pattern with its own reference bounds; none of these objects are reallocated between
     * draws.
     */
    object SignaturePaths {
        val paint = Paint()

        val bounds = RectF(0f, 0f, 700f, 350f)

        val rect1 = RectF()

        val rect2 = RectF()

        val rect3 = RectF()

        val rect4 = RectF()

        val rect5 = RectF()

        val rect6 = RectF()

        val rect7 = RectF()

        val rect8 = RectF()

        val rect9 = RectF()

        val rect10 = RectF()

        val rect11 = RectF()
        val rect12 = RectF()

        val path1 = Path()
        val path2 = Path()
        val path3 = Path()
        val path4 = Path()
        val path5 = Path()
        val path6 = Path()
        val path7 = Path()
        val path8 = Path()
        val path9 = Path()
        val path10 = Path()
        val path11 = Path()
    }
}
