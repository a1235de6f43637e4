/*
 * Renders two message blocks from fixed preview data, stacked with 24 dp gaps.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.lorvelix.feature.messaging.MessagePreviewData

/**
 * Preview of a message block.
 */
val messageBlockPreview =
  @Composable {
    Column(verticalArrangement = Arrangement.spacedBy(space = 24.dp)) {
      MessageBlock(
        data = MessagePreviewData.messageBlock,
        currentTime = MessagePreviewData.startTime,
      )

      // Uses the other block's data but the same current time as the first, so both blocks are
      // measured against one clock.
      MessageBlock(
        data = MessagePreviewData.otherMessageBlock,
        currentTime = MessagePreviewData.startTime,
      )
    }
  }
