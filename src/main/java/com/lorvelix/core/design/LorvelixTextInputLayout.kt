/*
 * Restyles this Material text field's hint once the view has been laid out, while keeping the hint
 * colors it already had. It also turns off the expanded hint when a non-empty placeholder is set,
 * and picks the box background color from focus and text state. Each constructor calls
 * setupHintStyle, which also registers an EditTextAttachListener bound to this layout.
 * LorvelixTextInputLayoutWatcher calls updateBoxBackgroundColor after each text change.
 */
package com.lorvelix.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.color.MaterialColors
import com.google.android.material.textfield.TextInputLayout

class LorvelixTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context) {
        setupHintStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setupHintStyle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupHintStyle()
    }

    override fun setPlaceholderText(placeholderText: CharSequence?) {
        super.setPlaceholderText(placeholderText)

        // Only non-empty text turns the expanded hint off. Null or "" leaves it as it was, and
        // nothing here turns it back on.
        if (placeholderText?.isNotEmpty() == true) {
            isExpandedHintEnabled = false
        }
    }

    fun setupHintStyle() {
        // Swaps the hint appearance while keeping the current hint colors.
        val applyHintStyle = {
            val hintTextColor = hintTextColor
            val defaultHintTextColor = defaultHintTextColor
            setHintTextAppearance(R.style.TextInputLayoutHintTextAppearance)
            setHintTextColor(hintTextColor)
            setDefaultHintTextColor(defaultHintTextColor)
        }
        // If the view is laid out with no layout pending, the style applies now. Otherwise it
        // waits for the next layout pass.
        if (isLaidOut && !isLayoutRequested) {
            applyHintStyle.invoke()
        } else {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View, l: Int, t: Int, r: Int, b: Int,
                    oldL: Int, oldT: Int, oldR: Int, oldB: Int
                ) {
                    // The listener removes itself before applying, so later layout passes do not
                    // apply the style again.
                    view.removeOnLayoutChangeListener(this)
                    applyHintStyle.invoke()
                }
            })
        }
        // Each call adds another attach listener, and each constructor calls this once.
        addOnEditTextAttachedListener(EditTextAttachListener(this))
    }

    fun updateBoxBackgroundColor() {
        // A focused field or one with text gets colorSurfaceVariant. Only an unfocused empty
        // field, or one with no EditText, gets colorSurfaceContainerLow.
        val colorAttr = when {
            editText?.isFocused == true -> {
                R.attr.colorSurfaceVariant
            }

            !editText?.text.isNullOrEmpty() -> {
                R.attr.colorSurfaceVariant
            }

            else -> {
                R.attr.colorSurfaceContainerLow
            }
        }
        // This color is used when the theme does not resolve colorAttr.
        val defaultColor = context.resources.getColor(R.color.material_dynamic_neutral90, null)
        boxBackgroundColor = MaterialColors.getColor(context, colorAttr, defaultColor)
    }
}
