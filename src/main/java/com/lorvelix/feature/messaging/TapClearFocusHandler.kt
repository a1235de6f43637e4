/*
 * Tap callback that ignores the tap position and clears focus from the focused element, but only
 * when state reads true.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class TapClearFocusHandler(
    val focusManager: FocusManager,
    val state: State<Boolean>,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (state.value) {
            focusManager.clearFocus()
        }
    }
}
