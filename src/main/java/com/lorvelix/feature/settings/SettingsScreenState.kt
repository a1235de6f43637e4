/*
 * Models the settings screen as loading, failed, or loaded, and only Loaded carries notification
 * settings.
 */
package com.lorvelix.feature.settings

sealed class SettingsScreenState {
  object Loading : SettingsScreenState()
  object Error : SettingsScreenState()
  data class Loaded(
      val notificationSettings: NotificationSettings
  ) : SettingsScreenState()
}
