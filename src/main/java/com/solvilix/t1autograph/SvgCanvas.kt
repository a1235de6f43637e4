/*
 * Records drawing calls as SVG element strings instead of pixels. drawPath turns each SvgPath into
 * a path element, using its pathData and the paint's colour, opacity, fill and stroke settings.
 * drawText adds an escaped text element. Both append to elements in call order. Width and height
 * are reported from the constructor, and scale stores the last factors in public fields.
 */
package com.solvilix.t1autograph

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path

class SvgCanvas(private val width: Int, private val height: Int): Canvas() {
    val elements = ArrayList<String>()
    var scaleX = 1f
    var scaleY = 1f

    override fun drawPath(path: Path, paint: Paint) {
        // Only SvgPath instances are recorded; any other Path produces no element.
        if (path !is SvgPath) return

        val paintColor = paint.color
        // Alpha is masked off the colour and emitted separately: 0x80FF0000 gives #FF0000 with
        // opacity 128/255, about 0.502.
        val colorString = String.format("#%06X", 0xFFFFFF and paintColor)
        val opacity = paint.alpha / 255f

        var fillDesc = ""
        if (paint.style == Paint.Style.FILL || paint.style == Paint.Style.FILL_AND_STROKE) {
            fillDesc = "fill=\"" + colorString + "\" "
        }

        if (paint.style == Paint.Style.STROKE || paint.style == Paint.Style.FILL_AND_STROKE) {
            var pathEffectOverride = ""
            // Pure strokes need fill none written out, since SVG fills paths black by default.
            if (paint.style == Paint.Style.STROKE) {
                pathEffectOverride = "fill = \"none\""
            }

            var linecap = "butt"
            // Any cap not matched here, including BUTT, keeps the butt default.
            when (paint.strokeCap) {
                Paint.Cap.ROUND -> {
                    linecap = "round"
                }
                Paint.Cap.SQUARE -> {
                    linecap = "square"
                }
                else -> { }
            }

            fillDesc = fillDesc +
                    "stroke=\"" +
                    colorString +
                    "\" stroke-width=\"" +
                    paint.strokeWidth +
                    "\" stroke-linecap=\"" +
                    linecap +
                    "\" " +
                    pathEffectOverride
        }

        val element = "<path d=\"" + path.pathData + "\" $fillDesc" + " opacity=\"$opacity\"/>"
        elements.add(element)
    }

    override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
        // The text goes to the base Canvas as well as being recorded.
        super.drawText(text, x, y, paint)

        val opacity = paint.alpha / 255f
        val colorString = String.format("#%06X", 0xFFFFFF and paint.color)

        // & is escaped first so the entities added for < and > are not escaped again; x and y are
        // used as given, and the font is always bold.
        val svgText = "<text x=\"$x\" y=\"$y\" font-family=\"Roboto,Helvetica,sans-serif\" font-weight=\"bold\" font-size=\"${paint.textSize}\" fill=\"$colorString\" opacity=\"$opacity\">${text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")}</text>"

        elements.add(svgText)
    }

    /**
     * Reports the size given to the constructor, not that of any backing bitmap.
     */
    override fun getHeight(): Int {
        return height
    }

    override fun getWidth(): Int {
        return width
    }

    /**
     * Base canvas scaling accumulates, but these fields hold only the most recent factors: calling
     * scale(2,2) twice leaves scaleX at 2 while the matrix has 4.
     */
    override fun scale(sx: Float, sy: Float) {
        super.scale(sx, sy)
        scaleX = sx
        scaleY = sy
    }
}
