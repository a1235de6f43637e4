/*
 * Previews MessageThreadCard filled from the shared sample data, in its unread state. Only the
 * payload reaches the card, so the unread look comes from hasUnreadMessages being true, not from
 * the isRead copy.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.feature.messaging.MessagePreviewData

@Preview
@Composable
private fun threadCardUnreadPreview() {
  MessageThreadCard(
    organizationName = MessagePreviewData.organization.displayName,
    updateTime = MessagePreviewData.startTime,
    title = MessagePreviewData.thread.title,
    lastMessageSender = MessagePreviewData.professional.name,
    lastMessagePayload = MessagePreviewData.firstMessage.copy(isRead = false).payload,
    hasUnreadMessages = true,
    onClick = {},
  )
}
