/*
 * Renders one message sub-block from shared preview data, passing the preview start time alongside
 * it.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import com.lorvelix.feature.messaging.MessagePreviewData

val subBlockPreview = @Composable {
  MessageSubBlock(MessagePreviewData.subBlockData, MessagePreviewData.startTime)
}
