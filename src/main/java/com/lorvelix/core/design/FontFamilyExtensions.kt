/*
 * Resolves a TextStyle's font through a FontFamily.Resolver into a State<Typeface>. Before the
 * call, a missing weight becomes Normal, a missing style becomes Normal and a missing synthesis
 * becomes All.
 */
package com.lorvelix.core.design

import android.graphics.Typeface
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

@Suppress("UNCHECKED_CAST")
fun FontFamily.Resolver.resolveTypefaceState(style: TextStyle): State<Typeface> =
  with(style.toSpanStyle()) {
    resolve(
      fontFamily,
      fontWeight ?: FontWeight.Normal,
      fontStyle ?: FontStyle.Normal,
      fontSynthesis ?: FontSynthesis.All,
    )
  } as State<Typeface>
