/*
 * Previews the dropdown menu inside small padding with five fixed single-letter options, once
 * plain and once with supporting text.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object LorvelixDropDownPreviews {

  // Displays the LorvelixDropDown composable
  internal val dropDownPreview: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(Spacing.spacingSmall)) {
      // onSelect does nothing and selectedText is a constant, so picking an option leaves the
      // shown text at Preview.
      LorvelixDropdownMenu(
        dropdownItems = arrayOf("A", "B", "C", "D", "E"),
        onSelect = {},
        selectedText = "Preview",
        label = "Placeholder Text",
      )
    }
  }

  // Displays the LorvelixDropDown composable with the supporting text
  internal val dropDownSupportingTextPreview: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(Spacing.spacingSmall)) {
      // Identical to the first preview except for supportingText, so any visual difference comes
      // from that argument alone.
      LorvelixDropdownMenu(
        dropdownItems = arrayOf("A", "B", "C", "D", "E"),
        onSelect = {},
        selectedText = "Preview",
        label = "Placeholder Text",
        supportingText = "Supporting Text",
      )
    }
  }
}
