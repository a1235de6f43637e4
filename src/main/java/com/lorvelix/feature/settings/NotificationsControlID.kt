package com.lorvelix.feature.settings

import com.lorvelix.core.analytics.AnalyticsControlID

/** Analytics control IDs of the notification settings' switches. */
enum class NotificationsControlID : AnalyticsControlID {
  EMAIL_TOGGLE,
  PUSH_TOGGLE,
}
