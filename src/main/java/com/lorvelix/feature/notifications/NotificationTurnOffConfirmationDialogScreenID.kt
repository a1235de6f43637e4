/*
 * Names the analytics screen for the dialog confirming notifications be turned off; every instance
 * reports the same name.
 */
package com.lorvelix.feature.notifications

import com.lorvelix.core.analytics.AnalyticsScreenID

class NotificationTurnOffConfirmationDialogScreenID : AnalyticsScreenID {
  override val properties: Map<String, Any>
    get() = emptyMap()
  override val name: String
    get() = "turnNotificationsOffConfirmationDialog"
}
