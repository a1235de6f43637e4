/*
 * Analytics screen ID for the disable-all-notifications dialog, with a fixed name and no
 * properties.
 */
package com.lorvelix.feature.settings

import com.lorvelix.core.analytics.AnalyticsScreenID

class SettingsDisableAllNotificationsDialogScreenID : AnalyticsScreenID {
    override val name = "settingsDisableAllNotificationsDialogScreen"
    override val properties: Map<String, Any>
        get() = emptyMap()
}
