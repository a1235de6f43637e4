/*
 * Names the analytics screen for the notification permission dialog, with no extra properties.
 */
package com.lorvelix.feature.notifications

import com.lorvelix.core.analytics.AnalyticsScreenID

object NotificationPermissionDialogScreenID : AnalyticsScreenID {
  override val properties: Map<String, Any>
    get() = emptyMap()
  override val name: String
    get() = "notificationPermissionDialogScreen"
}
