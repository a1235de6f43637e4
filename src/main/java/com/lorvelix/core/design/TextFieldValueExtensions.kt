/*
 * Toggles a text field between selecting all of its text and selecting nothing.
 */
package com.lorvelix.core.design

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

fun TextFieldValue.toggleSelection(): TextFieldValue {
    // Any non-empty selection collapses to offset 0, and a bare cursor selects the whole text.
    val range = if (selection.start != selection.end) {
        TextRange(0, 0)
    } else {
        TextRange(0, text.length)
    }
    return TextFieldValue(
        text,
        range,
    )
}
