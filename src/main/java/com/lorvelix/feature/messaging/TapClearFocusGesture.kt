/*
 * Pointer-input block that listens for taps for as long as the pointer input stays active. Each
 * tap goes to a handler that clears focus only while state is true.
 */
package com.lorvelix.feature.messaging

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapClearFocusGesture(
    val focusManager: FocusManager,
    val state: State<Boolean>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.detectTapGestures(
            onTap = TapClearFocusHandler(focusManager, state),
        )
    }
}
