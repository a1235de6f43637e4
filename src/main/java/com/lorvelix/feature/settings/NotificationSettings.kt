/*
 * Enabled state of email and push notifications, each with its own updating flag.
 */
package com.lorvelix.feature.settings

data class NotificationSettings(
    val emailEnabled: Boolean,
    val pushEnabled: Boolean,
    val emailUpdating: Boolean,
    val pushUpdating: Boolean,
)
