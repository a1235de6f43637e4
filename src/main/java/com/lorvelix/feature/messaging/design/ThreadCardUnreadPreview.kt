package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.feature.messaging.MessagePreviewData

@Preview
@Composable
private fun threadCardUnreadPreview() {
  MessageThreadCard(
    organizationName = MessagePreviewData.organization.name,
    startTime = MessagePreviewData.startTime,
    threadTitle = MessagePreviewData.thread.title,
    professionalName = MessagePreviewData.professional.name,
    lastMessage = MessagePreviewData.firstMessage.copy(read = false).payload,
    read = false,
    onClick = {},
  )
}
