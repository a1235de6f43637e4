/*
 * Two previews each stack two identical bubbles on a surface-colored rectangle with medium
 * spacing. Both bubbles in each preview are built from the same first preview message. The two
 * previews differ only in the patientId prefix copied into that message: patients in the first,
 * professionals in the second.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.lorvelix.core.design.Spacing
import com.lorvelix.feature.messaging.MessagePreviewData

/**
 * Preview of a message bubbles.
 */
val messageBubblePreviewOne =
  @Composable {
    Column(
      modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    ) {
      // Copy overrides only patientId and leaves the rest of the shared first message unchanged.
      MessageBubble(
        fullMessage = MessagePreviewData.firstMessage.copy(patientId = "patients/1"),
      )

      MessageBubble(
        fullMessage = MessagePreviewData.firstMessage.copy(patientId = "patients/1"),
      )
    }
  }

/**
 * Preview with the message from the provider.
 */
val messageBubblePreviewTwo =
  @Composable {
    Column(
      modifier = Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    ) {
      // Same layout as the first preview; the professionals prefix is the only change, matching
      // the provider case named above.
      MessageBubble(
        fullMessage = MessagePreviewData.firstMessage.copy(patientId = "professionals/1"),
      )

      MessageBubble(
        fullMessage = MessagePreviewData.firstMessage.copy(patientId = "professionals/1"),
      )
    }
  }
