package com.lorvelix.feature.notifications

import com.lorvelix.core.analytics.AnalyticsControlID

/** Controls and outcomes of the notification permission prompt. */
enum class NotificationAnalyticsControlID : AnalyticsControlID {
  PUSH_PERMISSION_GRANTED,
  PUSH_PERMISSION_DENIED,
  CLOSE,
  TURN_ON_NOTIFICATIONS,
  MAYBE_LATER,
}
