/*
 * A tap handler that clears focus only when isInputFocused is true; the tap offset is ignored.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset

internal class MessageCreateThreadScreen7Tap(val focusManager: FocusManager, val isInputFocused: State<Boolean>) : Function1<Offset, Unit> {
  override fun invoke(offset: Offset) {
    if (isInputFocused.value) {
      // With force set to false, a focused node that refuses to give up focus keeps it.
      focusManager.clearFocus(false)
    }
  }
}
