/*
 * Asks the layout to recompute its box background after each edit. The other two callbacks are
 * left empty.
 */
package com.lorvelix.core.design

import android.text.Editable
import android.text.TextWatcher

internal class LorvelixTextInputLayoutWatcher(private val layout: LorvelixTextInputLayout) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(p0: Editable?) {
        layout.updateBoxBackgroundColor()
    }
}
