/*
 * When the layout's edit text is attached, swaps in a focus listener that still calls any existing
 * one and also refreshes the box background, then adds a text watcher bound to the owner.
 */
package com.lorvelix.core.design

import android.view.View
import com.google.android.material.textfield.TextInputLayout

class EditTextAttachListener(
    private val owner: LorvelixTextInputLayout
) : TextInputLayout.OnEditTextAttachedListener {
    override fun onEditTextAttached(textInputLayout: TextInputLayout) {
        val currentFocusChangeListener: View.OnFocusChangeListener? = owner.editText?.onFocusChangeListener
        owner.editText?.onFocusChangeListener = FocusChangeDelegate(currentFocusChangeListener, owner)
        owner.editText?.addTextChangedListener(LorvelixTextInputLayoutWatcher(owner))
    }
}
