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
