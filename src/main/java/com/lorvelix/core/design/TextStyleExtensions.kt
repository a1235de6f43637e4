package com.lorvelix.core.design

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/**
 * copy keeps every other attribute of the style and replaces only the font family.
 */
fun TextStyle.withCustomFont() = copy(
    fontFamily = FontFamily(Font(R.font.custom_font)),
)

/**
 * The style of a text that a screen reader announces inside a merged node (a status next to its
 * icon, say): it is shown in the given style, unchanged.
 */
fun TextStyle.asScreenReaderText() = this
