/*
 * Draws a radio button by handing fixed radio icons, a content description and the caller's state
 * to SelectableComponentDecorationBox. The click action in semantics requests focus on the
 * remembered FocusRequester and then calls onClick, but only when enabled. The selectable modifier
 * gets an empty handler, so it adds only the selected state and the radio role.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.design.internal.SelectableComponentDecorationBox

/**
 *  Radio button built on [SelectableComponentDecorationBox].
 *  Clicks are routed through a semantics action that requests focus
 *  and calls [onClick] when enabled.
 */
@Composable
public fun LorvelixRadioButton(
  selected: Boolean,
  label: String,
  modifier: Modifier,
  text: String = "",
  supportingText: String = "",
  enabled: Boolean = true,
  highlighted: Boolean = false,
  onClick: () -> Unit = { },
  onValueChange: (String) -> Unit = { },
  focusable: Boolean = false,
) {

  // remember keeps one FocusRequester across recompositions, so requestFocus below reaches the
  // node that focusRequester attaches.
  val focusRequester = remember { FocusRequester() }

  SelectableComponentDecorationBox(
    R.drawable.ic_radio_button,
    R.drawable.ic_radio_button_filled,
    stringResource(R.string.radio_button_content_description),
    text,
    label,
    modifier
      .focusRequester(focusRequester)
      .semantics { this.onClick { // Allow focus and call handler if enabled.
        // When disabled, the click is still consumed, but focus and onClick are skipped.
        if (enabled) {
          focusRequester.requestFocus()
          onClick()
        }
        // true reports the action handled in both cases.
        true // Consume events consistently on click.
      }
      }
      .selectable(selected = selected, role = Role.RadioButton, onClick = {}), // Accessibility.selected only.
    supportingText,
    onValueChange,
    enabled,
    highlighted,
    selected,
    null,
    null,
    null,
    null,
    false,
    false,
    Int.MAX_VALUE,
    1,
    { onClick() },
    focusable,
  )
}

@Composable
@Preview(showBackground = true)
fun LorvelixRadioButton_Preview() {
  // Preview content is empty, so only the theme renders.
  LorvelixTheme {
  }
}
