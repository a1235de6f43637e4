/*
 * A Material 3 exposed dropdown that lists the given strings under a read-only text field and
 * reports which one the user picks. The component keeps its own remembered state: whether the menu
 * is open, and which index is selected. Clicking the field toggles the menu. Picking an item
 * stores its index, calls onSelect, closes the menu and clears focus. Dismissing the menu also
 * closes it and clears focus. Two previews render the component in the app theme, one plain and
 * one with supporting text.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.lorvelix.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.sharp.Check
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

/**
 * The selectedText argument becomes the text field's label, while label is shown as the field text
 * when nothing is selected. selectedIndex must be -1 or a valid index into dropdownItems,
 * otherwise the lookup for the field text throws. It only seeds the internal state on first
 * composition, because the remember calls have no keys.
 */
@Composable
fun LorvelixDropdownMenu(
    dropdownItems: Array<String>,
    onSelect: (Int) -> Unit,
    selectedText: String = "",
    label: String = "",
    supportingText: String = "",
    selectedIndex: Int = -1,
) {
    // The derived block reads no state, so it always yields the same inner MutableState object.
    // Reads and writes therefore go through .value.value.
    val expandedState = remember { derivedStateOf { mutableStateOf(false) } }
    // With selectedIndex = 1 and items "Item 1", "Item 2", the field first shows "Item 2". If a
    // caller later passes 0, the shown item stays whatever was last chosen here.
    val selectedIndexState = remember { derivedStateOf { mutableIntStateOf(selectedIndex) } }

    // Read state once
    val isExpanded = expandedState.value.value
    // Reading both inner values here makes the composable recompose when either changes. The
    // lambdas below capture these values from the latest composition.
    val currentIndex = selectedIndexState.value.intValue

    // Border color of the text field while the menu is open or closed
    val indicatorColor =
        if (isExpanded) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline
    // The outer theme's shapes are captured before the nested MaterialTheme, so only extraSmall is
    // replaced and the other sizes pass through unchanged.
    val shapes = MaterialTheme.shapes
    // eliminating sharp-angled edges
    MaterialTheme(
        shapes = androidx.compose.material3.Shapes(
            extraSmall = RoundedCornerShape(Spacing.spacingSmallest),
            small = shapes.small,
            medium = shapes.medium,
            large = shapes.large,
            extraLarge = shapes.extraLarge
        )
    ) {
        Column {
            // Clicking the anchored field calls onExpandedChange with the toggled value, and that
            // value is written straight into the expanded state.
            ExposedDropdownMenuBox(
                expanded = isExpanded,
                onExpandedChange = { expandedState.value.value = it },
                modifier = Modifier.fillMaxWidth()
            ) {
                // A fresh value is built on every composition from currentIndex. For example,
                // index -1 with the default label gives empty text. Because the field is read-only
                // and onValueChange ignores input, this is the only source of its text.
                val textFieldValueState = TextFieldValue(
                    text = if (currentIndex >= 0) dropdownItems[currentIndex] else label
                )
                // Until an item is chosen, the unfocused field uses the placeholder text color and
                // a transparent container. After a choice, it switches to onSurface text on the
                // input background.
                val hasSelection = currentIndex >= 0

                // Supporting text appears only when it is non-empty and the menu is closed. It
                // disappears while the list is open.
                LorvelixTextField(
                    value = textFieldValueState,
                    onValueChange = { },
                    label = selectedText,
                    supportingText = if (supportingText.isNotEmpty() && !isExpanded) {
                        supportingText
                    } else null,
                    readOnly = true,
                    isTrailingIcon = true,
                    isError = false,
                    trailingIcon = {
                        ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .menuAnchor()
                        .testTag("dropdown_text"),
                    colors = OutlinedTextFieldDefaults.colors(
                        focusedTextColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTextColor = if (hasSelection) {
                            MaterialTheme.colorScheme.onSurface
                        } else LorvelixTheme.colorScheme.placeholderText,
                        disabledTextColor = LorvelixTheme.colorScheme.disabledText,
                        errorTextColor = MaterialTheme.colorScheme.onSurface,
                        focusedContainerColor = LorvelixTheme.colorScheme.inputBackground,
                        unfocusedContainerColor = if (hasSelection) {
                            LorvelixTheme.colorScheme.inputBackground
                        } else Color.Transparent,
                        disabledContainerColor = Color.Transparent,
                        errorContainerColor = LorvelixTheme.colorScheme.inputBackground,
                        focusedBorderColor = indicatorColor,
                        unfocusedBorderColor = MaterialTheme.colorScheme.outline,
                        disabledBorderColor = MaterialTheme.colorScheme.outline,
                        focusedTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                        unfocusedTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                        disabledTrailingIconColor = LorvelixTheme.colorScheme.disabledText,
                        errorTrailingIconColor = MaterialTheme.colorScheme.onSurface,
                        focusedLabelColor = LorvelixTheme.colorScheme.placeholderText,
                        unfocusedLabelColor = LorvelixTheme.colorScheme.disabledText,
                        disabledPlaceholderColor = LorvelixTheme.colorScheme.placeholderText,
                        errorPlaceholderColor = LorvelixTheme.colorScheme.disabledText,
                        focusedSupportingTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        unfocusedSupportingTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                        disabledSupportingTextColor = LorvelixTheme.colorScheme.disabledSupportingText,
                        errorSupportingTextColor = MaterialTheme.colorScheme.onSurfaceVariant,
                    ),
                )
                // Read once so both the dismiss handler and the item click can clear focus, which
                // drops the field back to its unfocused colors.
                val focusManager = LocalFocusManager.current

                // exposedDropdownSize(true) matches the menu width to the anchor field. The
                // collectionInfo lets accessibility services announce the list size; two items
                // give 2 rows and 1 column.
                DropdownMenu(
                    expanded = isExpanded,
                    onDismissRequest = {
                        if (isExpanded) {
                            // Guarded by isExpanded, so a dismiss that arrives while already
                            // closed neither rewrites state nor clears focus.
                            expandedState.value.value = false
                            focusManager.clearFocus()
                        }
                    },
                    modifier = Modifier
                        .background(MaterialTheme.colorScheme.surface, RectangleShape)
                        .exposedDropdownSize(true)
                        .padding(start = Spacing.spacingMedium, end = Spacing.spacingMedium)
                        .testTag("dropdown_menu")
                        .semantics(mergeDescendants = false) {
                            collectionInfo = CollectionInfo(
                                rowCount = dropdownItems.size,
                                columnCount = 1
                            )
                        }
                ) {
                    // The item at currentIndex is highlighted three ways: primary background,
                    // surface-colored text and a check icon. Every other item gets a plain surface
                    // background.
                    dropdownItems.forEachIndexed { index, item ->
                        val isItemSelected = index == currentIndex
                        val textColor =
                            if (isItemSelected) MaterialTheme.colorScheme.surface else MaterialTheme.colorScheme.onSurface
                        // RoundedCornerShape with an Int argument takes a percentage, so the
                        // highlight corners are 8 percent of the item's size rather than a fixed
                        // dp value.
                        val backgroundModifier = if (isItemSelected) Modifier.background(
                            MaterialTheme.colorScheme.primary,
                            RoundedCornerShape(8)
                        ) else Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape)

                        DropdownMenuItem(
                            text = { Text(text = item, color = textColor) },
                            onClick = {
                                // Only update state if changed
                                if (currentIndex != index) {
                                    // The state is written only when the index differs, which
                                    // avoids a redundant state write. onSelect below is still
                                    // called when the already-selected item is picked again.
                                    selectedIndexState.value.intValue = index
                                }
                                onSelect(index)

                                if (isExpanded) {
                                    // This closes the menu only if it is open. Focus is then
                                    // cleared unconditionally, so the field loses its focused
                                    // border after a pick.
                                    expandedState.value.value = false
                                }
                                focusManager.clearFocus()
                            },
                            modifier = backgroundModifier
                                .semantics(mergeDescendants = false) {
                                    // Each item reports its position as a one-cell row, so
                                    // accessibility can describe it as row index out of the count
                                    // set on the menu.
                                    collectionItemInfo = CollectionItemInfo(
                                        rowIndex = index,
                                        columnIndex = 0,
                                        rowSpan = 1,
                                        columnSpan = 1
                                    )
                                },
                            leadingIcon = {
                                if (isItemSelected) {
                                    // The check is tinted with the surface color to stand out on
                                    // the primary highlight. Its content description comes from a
                                    // string resource, so it is localized.
                                    Icon(
                                        imageVector = Icons.Sharp.Check,
                                        contentDescription = stringResource(R.string.selected),
                                        tint = MaterialTheme.colorScheme.surface
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Uses the defaults: no selection, an empty label and no supporting text, so the field renders
 * with empty text.
 */
@Preview
@Composable
fun LorvelixDropdown_Preview() {
    LorvelixTheme {
        LorvelixDropdownMenu(
            dropdownItems = arrayOf("Item 1", "Item 2"),
            onSelect = { }
        )
    }
}

/**
 * Same items, but the supporting text shows under the field while the menu is closed.
 */
@Preview
@Composable
fun LorvelixDropdownWithSupporting_Preview() {
    LorvelixTheme {
        LorvelixDropdownMenu(
            dropdownItems = arrayOf("Item 1", "Item 2"),
            onSelect = { },
            supportingText = "Supporting text"
        )
    }
}
