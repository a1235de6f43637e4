package com.lorvelix.feature.assistant

import com.lorvelix.core.analytics.AnalyticsControlID

/** Analytics control IDs of the assistant: its card's button and the close button. */
enum class AssistantAnalyticsControlID : AnalyticsControlID {
  EXIT,
  ASSISTANT_BUTTON,
}
