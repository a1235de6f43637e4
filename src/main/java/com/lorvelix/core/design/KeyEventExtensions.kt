/*
 * Turns a key-down of Tab or an arrow key into a focus move, and lets arrow keys leave the text
 * field only from its edge.
 */
package com.lorvelix.core.design

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.input.TextFieldValue

fun KeyEvent.handleKeyNavigation(
  value: TextFieldValue,
  focusManager: FocusManager,
): Boolean {
  // Up and Left need the cursor at 0, while Down and Right need it at the text end; with text
  // "abc", Right moves focus only when selection.start is 3.
  val keyNavList = listOf(
    Triple(Key.Tab, { isShiftPressed }, FocusDirection.Previous),
    Triple(Key.Tab, { !isShiftPressed }, FocusDirection.Next),
    Triple(Key.DirectionUp, { value.selection.start == 0 }, FocusDirection.Up),
    Triple(Key.DirectionDown, { value.selection.start == value.text.length }, FocusDirection.Down),
    Triple(Key.DirectionLeft, { value.selection.start == 0 }, FocusDirection.Left),
    Triple(Key.DirectionRight, { value.selection.start == value.text.length }, FocusDirection.Right),
  )

  // any stops at the first match, so at most one focus move happens, and a true result reports the
  // event as handled.
  return keyNavList.any { (key, condition, direction) ->
    if (this.type == KeyEventType.KeyDown && this.key == key && condition()) {
      focusManager.moveFocus(direction)
      true
    } else {
      false
    }
  }
}
