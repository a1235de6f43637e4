/*
 * On every global layout pass, reads the view's root window insets and writes IME visibility plus
 * its bottom inset into Compose state, so readers of that state recompose as the keyboard changes.
 */
package com.lorvelix.core.design

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

class ImeStateUpdater(private val view: View, private val imeState: MutableState<ImeState>) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val rootWindowInsets = ViewCompat.getRootWindowInsets(view)

        val isImeVisible = rootWindowInsets?.isVisible(WindowInsetsCompat.Type.ime()) != false
        // Without root insets, as before the view is attached, the inset falls back to
        // Insets.NONE, giving a 0 pixel bottom.
        val ime = rootWindowInsets?.getInsets(WindowInsetsCompat.Type.ime()) ?: Insets.NONE
        val inset = ime.bottom.toFloat()
        imeState.value = ImeState(isKeyboardOpen = isImeVisible, inset = inset)
    }
}
