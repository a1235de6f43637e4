package com.lorvelix.feature.notifications.api

/** Whether the notification permission prompt shows, and with which wording. */
enum class NotificationPermissionDialogState {
  NOT_SHOWN,
  SHOWN_AFTER_PERMISSION_REVOKED,
  SHOWN_AFTER_BUNDLE_COMPLETION,
}
