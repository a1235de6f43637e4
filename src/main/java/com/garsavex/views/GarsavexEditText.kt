package com.garsavex.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatEditText
import com.garsavex.Branding
import com.garsavex.R
import com.garsavex.sdk.internal.Branding2
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.ViewDependencies
import kotlin.jvm.JvmOverloads

/**
 * Garsavex branded EditText custom view.
 *
 * @param context The context in which this view is used.
 * @param attributeSet The XML attributes that describe this view.
 * @param defaultStyleFallback The default XML style resource for the view.
 *                             Attributes that are not specified via the XML layout file will be used from this source.
 *                             It allows to override delegates styles without changing all the style attributes specified in the XML.
 *                             If not specified, [R.attr.garsavex_editTextStyle] will be used as the default fallback style.
 */
public class GarsavexEditText @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defaultStyleFallback: Int = R.attr.garsavex_editTextStyle
) : AppCompatEditText(context, attributeSet, defaultStyleFallback) {
    init {
        // In the layout editor, ViewDependencies is not used. Default branding from an empty
        // builder stands in so the preview can draw.
        val viewDependencies = if (isInEditMode) {
            @SuppressLint("RestrictedApi")
            Branding2(Branding.Builder().build())
        } else {
            ViewDependencies.branding
        }
        val resourcesProvider: ResourcesProvider =
            ResourcesProvider(context, viewDependencies)

        setTextColor(resourcesProvider.palette.textColor)
        setHintTextColor(resourcesProvider.palette.hintColor)
        // Set after the superclass applies the style, so this fixed 16sp size replaces any text
        // size from XML or the fallback style.
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)

        // The typeface is applied whenever the callback runs. A null typeface falls back to the
        // platform default.
        resourcesProvider.loadFont(Typeface.NORMAL) { typeFace: Typeface? ->
            typeface = typeFace
        }
    }
}
