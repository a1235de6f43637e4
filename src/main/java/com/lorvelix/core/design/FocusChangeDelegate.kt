/*
 * Runs any previously set focus listener first, then recolors the layout's box background on every
 * focus change.
 */
package com.lorvelix.core.design

import android.view.View

class FocusChangeDelegate(
    private val delegate: View.OnFocusChangeListener?,
    private val layout: LorvelixTextInputLayout
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, focused: Boolean) {
        delegate?.onFocusChange(view, focused)
        layout.updateBoxBackgroundColor()
    }
}
