/*
 * Renders MessageThreadScreen from a mutable preview state, the fixed preview start time, a true
 * flag and two no-op callbacks.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun MessageThreadScreenPagingPreview(previewState: MutableState<MessageThreadScreenState?>) {
  MessageThreadScreen(
    previewState,
    MessagePreviewData.startTime,
    true,
    MessageThreadScreenPagingPreviewEmpty1,
    MessageThreadScreenPagingPreviewEmpty2,
  )
}
