/*
 * Branded radio button that styles itself entirely in its constructor. It first applies
 * RadioButtonTint, then sets a button tint that maps checked and unchecked states to branding
 * colours, and finally removes the background.
 */
package com.garsavex.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.appcompat.widget.AppCompatRadioButton
import com.garsavex.R
import com.garsavex.sdk.internal.RadioButtonTint
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.ViewDependencies
import kotlin.jvm.JvmOverloads

/**
 * @suppress
 */
@SuppressLint
public class GarsavexRadioButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    @AttrRes defStyleAttr: Int =  R.attr.garsavex_radioButtonStyle
) : AppCompatRadioButton(context, attributeSet, defStyleAttr) {
    init {
        val viewDependencies = ViewDependencies.branding

        val resourcesProvider = ResourcesProvider(context, viewDependencies)

        RadioButtonTint.applyTint(this, resourcesProvider, attributeSet)

        // A tint style of 1 selects the alternate unchecked colour; any other value uses the
        // standard unchecked colour.
        val statName = RadioButtonTint.tintStyle(this, attributeSet)
        val textColor = if (statName == 1)
            viewDependencies.radioUncheckedColorAlternate
        else
            viewDependencies.radioUncheckedColor

        // Entries are matched in order, so a checked button takes the checked colour and an
        // unchecked one takes the colour chosen above.
        val textColors = ColorStateList(arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        ), intArrayOf(
            viewDependencies.radioCheckedColor,
            textColor
        ))

        // Assigned after applyTint, so it takes precedence over any button tint applied there.
        buttonTintList = textColors
        background = null
    }
}
