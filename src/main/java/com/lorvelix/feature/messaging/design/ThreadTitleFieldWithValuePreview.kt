/*
 * Previews MessageThreadTitleField already holding text. TextFieldValue wraps a fixed title
 * string, with its cursor and selection left at their defaults.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun threadTitleFieldWithValuePreview() {
  MessageThreadTitleField(
    modifier = Modifier.fillMaxWidth(),
    value = TextFieldValue("My thread title"),
  )
}
