/*
 * Custom view that paints a cached bitmap. Other code, such as the layout listener, replaces the
 * bitmap and draws into it, and this view only displays it.
 */
package com.solvilix.t1autograph

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.Keep

@Keep
open class T1CanvasView : View {
    internal var paint = Paint()
    internal var frame = Rect()
    /**
     * A 5 by 5 placeholder keeps the cache non-null before the first bitmap sized to the view is
     * created.
     */
    internal var bitmapCache: Bitmap = Bitmap.createBitmap(5, 5, Bitmap.Config.ARGB_8888)

    constructor(context: Context) : super(context) {
        init(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        paint.let { paint ->
            frame.set(0, 0, width, height)
            // Source and destination are the same view-sized rect, so the top-left region of the
            // cache is drawn at 1:1 scale.
            canvas.drawBitmap(bitmapCache, frame, frame, paint) // Render the cache
        }
    }
}
