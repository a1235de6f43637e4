/*
 * Previews MessageThreadHeader at full width, showing the sample thread title together with the
 * sample organization object.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.feature.messaging.MessagePreviewData

@Preview
@Composable
private fun threadHeaderPreview() {
  MessageThreadHeader(
    title = MessagePreviewData.thread.title,
    organization = MessagePreviewData.organization,
    modifier = Modifier.fillMaxWidth(),
  )
}
