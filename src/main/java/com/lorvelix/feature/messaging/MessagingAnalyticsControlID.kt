package com.lorvelix.feature.messaging

import com.lorvelix.core.analytics.AnalyticsControlID

/** Controls of the thread list. */
enum class MessagingAnalyticsControlID : AnalyticsControlID {
  CREATE_THREAD,
}
