/*
 * Supplies a factory that creates a new MutableState holding an empty TextFieldValue on each call.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue

internal class MessageCreateThreadMessageTextInit {

  companion object {
    val instance: () -> MutableState<TextFieldValue> = { mutableStateOf(TextFieldValue("")) }
  }
}
