package com.lorvelix.core.design

import android.graphics.Paint
import android.text.style.LineHeightSpan

class VerticalPaddingSpan(private val padding: Int) : LineHeightSpan {

    override fun chooseHeight(
        text: CharSequence,
        start: Int,
        end: Int,
        spanstartv: Int,
        lineHeight: Int,
        fm: Paint.FontMetricsInt
    ) {
        // Moving ascent and top up by padding pixels adds space above the line and leaves the bottom
        // unchanged.
        fm.ascent -= padding
        fm.top -= padding
    }
}
