/*
 * Previews MessageThreadTitleField with only a width modifier, so every other parameter keeps its
 * default.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun threadTitleFieldPreview() {
  MessageThreadTitleField(modifier = Modifier.fillMaxWidth())
}
