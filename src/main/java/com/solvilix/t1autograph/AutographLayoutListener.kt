/*
 * Reacts to size changes of the signature view by clearing the current capture and rebuilding the
 * renderer's bitmap cache and canvas at the new size, then drawing the logo onto it; pure moves
 * are ignored.
 */
package com.solvilix.t1autograph

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View

internal class AutographLayoutListener (private val parent: T1Autograph) : View.OnLayoutChangeListener {

    override fun onLayoutChange(v: View,
                                left: Int,
                                top: Int,
                                right: Int,
                                bottom: Int,
                                oldLeft: Int,
                                oldTop: Int,
                                oldRight: Int,
                                oldBottom: Int) {

        val oldRect = Rect(
                oldLeft,
                oldTop,
                oldRight,
                oldBottom)

        val newRect = Rect(
                left,
                top,
                right,
                bottom)

        // Only size counts: a move from (0,0,100,50) to (10,10,110,60) keeps 100 by 50 and returns
        // here.
        if (oldRect.width() == newRect.width() && oldRect.height() == newRect.height()) {
            return
        }

        parent.signatureCapture?.clear()

        parent.signatureCapture?.also {
            val targetView = it.renderer.view
            // Bitmap.createBitmap rejects a zero dimension, so an empty view keeps its old cache,
            // though the capture was already cleared above.
            if (targetView.width == 0 || targetView.height == 0) {
                return
            }

            targetView.bitmapCache = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
            it.renderer.canvas = Canvas(targetView.bitmapCache)
            it.renderer.drawLogo()
        }
    }
}
