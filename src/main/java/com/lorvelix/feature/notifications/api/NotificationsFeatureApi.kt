package com.lorvelix.feature.notifications.api

import androidx.compose.runtime.Composable

/**
 * Feature interface for Notifications.
 */
interface NotificationsFeatureApi {
  /**
   * Returns the current [NotificationPermissionState].
   */
  suspend fun getPermissionState(): NotificationPermissionState

  /**
   * Updates the value of the notifications switch and returns the result of the update.
   */
  suspend fun setNotificationsEnabled(enabled: Boolean): UseCaseResult

  /**
   * Updates the value of the reminders switch and returns the result of the update.
   */
  suspend fun setRemindersEnabled(enabled: Boolean): UseCaseResult

  /**
   * Requests user permission to show notifications.
   */
  suspend fun getNotificationsPermission(): Unit?

  /**
   * Shows dialog appropriate for the current [state].
   */
  @Composable
  fun showPermissionDialog(state: NotificationPermissionDialogState, onDismiss: () -> Unit)
}
