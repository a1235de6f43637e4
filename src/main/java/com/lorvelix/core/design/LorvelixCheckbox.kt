/*
 * A stateless checkbox composable that hands its rendering to a shared selectable decoration box,
 * using the checked flag to pick the filled icon. A click toggles the value through the box's
 * onClick or the accessibility click action, both calling onCheckedChange with the inverse of
 * checked. The caller must feed the new value back as checked. Three previews show fixed states
 * inside the theme.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.selection.toggleable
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
 * The label becomes the box's hint, supportingText its text, and edits to that text go to
 * onInputChange.
 */
@Composable
fun LorvelixCheckbox(
    checked: Boolean,
    label: String,
    modifier: Modifier,
    contentDescription: String = "",
    supportingText: String = "",
    isEnabled: Boolean = true,
    isRequired: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
    onInputChange: (String) -> Unit = {},
    isLoading: Boolean = false
) {
    // Remembered so the same requester survives recomposition; the accessibility action focuses
    // through it.
    val focusRequester = remember { FocusRequester() }
    // This localized string describes the icon; contentDescription is passed separately as the
    // suffix description.
    val modifieronCheckedChange = stringResource(id = R.string.accessibility_selected)
    SelectableComponentDecorationBox(
        iconRes = R.drawable.ic_checkbox_unchecked,
        filledIconRes = R.drawable.ic_checkbox_checked,
        iconContentDescription = modifieronCheckedChange,
        suffixDescription = contentDescription,
        hint = label,
        modifier = modifier
            .focusRequester(focusRequester)
            .semantics {
                // Returns true even when disabled, so the action counts as handled without
                // toggling.
                onClick {
                    if (isEnabled) {
                        focusRequester.requestFocus()
                        // When checked is true, this reports false; nothing changes until the
                        // caller passes the new value back.
                        onCheckedChange(!checked)
                    }
                    true
                }
            }
            .toggleable(value = checked, role = Role.Checkbox, onValueChange = {}),
        text = supportingText,
        onValueChange = onInputChange,
        isEnabled = isEnabled,
        isSelectable = isRequired,
        isFilled = checked,
        null,
        null,
        null,
        null,
        false,
        false,
        Int.MAX_VALUE,
        1,
        onClick = {
            onCheckedChange(!checked)
        },
        showSuffix = isLoading
    )
}

@Preview
@Composable
private fun LorvelixCheckbox_Unselected_Preview() = LorvelixTheme {
    // Shows the unchecked state.
    CheckboxUncheckedPreview.instance()
}

@Preview
@Composable
private fun LorvelixCheckbox_WithoutInput_Preview() = LorvelixTheme {
    CheckboxCheckedPreview.instance()
}

@Preview
@Composable
private fun LorvelixCheckbox_WithInput_Preview() = LorvelixTheme {
    CheckboxSupportingTextPreview.instance()
}
