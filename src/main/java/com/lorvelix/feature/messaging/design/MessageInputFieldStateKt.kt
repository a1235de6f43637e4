/*
 * Extension functions map a MessageInputFieldState to a text style for the message input. Both
 * start from the theme's bodyLarge typography and change only the color. In the DEFAULT state,
 * placeholder and typed text share the placeholder color; in any other state their colors differ.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.lorvelix.core.design.LorvelixTheme

@Composable
internal fun MessageInputFieldState.placeholderTextStyle(): TextStyle {
  val style = MaterialTheme.typography.bodyLarge
  val color =
    when (this) {
      MessageInputFieldState.DEFAULT -> LorvelixTheme.colorScheme.placeholderText
      else -> MaterialTheme.colorScheme.onSurface
    }
  return style.copy(color = color)
}

@Composable
internal fun MessageInputFieldState.inputTextStyle(): TextStyle {
  val color =
    when (this) {
      MessageInputFieldState.DEFAULT -> LorvelixTheme.colorScheme.placeholderText
      else -> LorvelixTheme.colorScheme.textColor
    }
  return MaterialTheme.typography.bodyLarge.copy(color = color)
}
