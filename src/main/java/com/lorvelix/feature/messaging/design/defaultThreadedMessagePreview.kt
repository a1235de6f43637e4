/*
 * Shows ThreadedMessage for the firstMessage sample, and @PreviewLightDark renders it once in the
 * light theme and once in the dark theme.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.lorvelix.feature.messaging.MessagePreviewData

/** Baseline Preview for [ThreadedMessage]. */
@PreviewLightDark
@Composable
internal fun defaultThreadedMessagePreview() {
  ThreadedMessage(message = MessagePreviewData.firstMessage)
}
