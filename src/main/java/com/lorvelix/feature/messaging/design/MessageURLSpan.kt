/*
 * A link span that sends the parsed Uri to a callback instead of opening it itself, and draws the
 * link in a given color and typeface.
 */
package com.lorvelix.feature.messaging.design

import android.graphics.Typeface
import android.net.Uri
import android.text.TextPaint
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorInt

class MessageURLSpan(
    private val url: String?,
    @ColorInt private val color: Int,
    private val typeface: Typeface,
    private val onClickLink: (Uri) -> Unit,
) : URLSpan(url) {
    override fun onClick(widget: View) {
        // A null url makes the click do nothing.
        url?.let { Uri.parse(it)?.let(onClickLink) }
    }
    override fun updateDrawState(ds: TextPaint) {
        // The base styling runs first, so the color and typeface set here override it.
        super.updateDrawState(ds)
        ds.color = color
        ds.typeface = typeface
    }
}
