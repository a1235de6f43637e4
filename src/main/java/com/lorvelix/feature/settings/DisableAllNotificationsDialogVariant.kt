package com.lorvelix.feature.settings

/** Which switch, turned off while the other channel is off, asks for [DisableAllNotificationsDialog]. */
enum class DisableAllNotificationsDialogVariant {
  DISABLING_EMAIL,
  DISABLING_PUSH,
}
