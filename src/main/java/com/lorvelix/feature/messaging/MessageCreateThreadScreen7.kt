/*
 * A pointer-input block that listens for taps on its element and hands each tap to
 * MessageCreateThreadScreen7Tap, which drops keyboard focus.
 */
package com.lorvelix.feature.messaging

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope

internal class MessageCreateThreadScreen7(val focusManager: FocusManager, val isInputFocused: State<Boolean>) : suspend (PointerInputScope) -> Unit {
  override suspend fun invoke(pointerInputScope: PointerInputScope) {
    // detectTapGestures suspends and keeps handling taps until the pointer-input coroutine is
    // cancelled.
    pointerInputScope.detectTapGestures(onTap = MessageCreateThreadScreen7Tap(focusManager, isInputFocused))
  }
}
