package com.lorvelix.feature.notifications.api

import androidx.compose.runtime.Composable
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse

/**
 * Feature interface for Notifications.
 */
interface NotificationsFeatureApi {
  /**
   * Returns the current [NotificationPermissionDialogState].
   */
  suspend fun getPermissionState(): NotificationPermissionDialogState

  /**
   * Updates the value of the notifications switch and returns the result of the update.
   */
  suspend fun setNotificationsEnabled(enabled: Boolean): Result<BatchUpdateNotificationUserPreferencesResponse>

  /**
   * Updates the value of the reminders switch and returns the result of the update.
   */
  suspend fun setRemindersEnabled(enabled: Boolean): Result<BatchUpdateNotificationUserPreferencesResponse>

  /**
   * Fetches the user's notification preferences (the e-mail and push channels).
   */
  suspend fun getNotificationsPermission(): Result<ListNotificationUserPreferencesResponse>

  /**
   * Shows dialog appropriate for the current [state].
   */
  @Composable
  fun showPermissionDialog(state: NotificationPermissionDialogState, onDismiss: () -> Unit)
}
