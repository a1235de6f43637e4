package com.lorvelix.feature.survey

import android.view.View
import com.google.android.material.textfield.TextInputLayout

/**
 * Clear [TextInputLayout] error flag upon user interaction with [NumericQuestionFragment]
 */
internal class ClearErrorClickListener(
    private val fragment: NumericQuestionFragment,
    private val textInputLayout: TextInputLayout
) : View.OnClickListener {

    /**
     * Setting the error to null removes both the message and the error state of the layout.
     */
    override fun onClick(v: View) {
        textInputLayout.error = null
    }
}
