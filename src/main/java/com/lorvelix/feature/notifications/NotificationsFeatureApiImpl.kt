/*
 * Decides whether the notification permission dialog should appear and forwards the other
 * notification calls to the dialog factory and the repository. The decision reads the current
 * value of a feature flag, stored dismissal and earlier-grant flags, the live OS permission and
 * bundle completion. setNotificationsEnabled records an earlier grant in the shared preferences
 * store. If the OS permission is later revoked, that record makes getPermissionState return
 * SHOWN_AFTER_PERMISSION_REVOKED.
 */
package com.lorvelix.feature.notifications

import android.content.Context

import androidx.compose.runtime.Composable

import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.USER_NOTIFICATION_PREFERENCES
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.permissions.PermissionTypePostNotifications
import com.lorvelix.feature.bundle.BundleFeatureApiImpl
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse

/**
 * Implementation of [NotificationsFeatureApi].
 */
class NotificationsFeatureApiImpl
@Inject
internal constructor(
  @ApplicationContext private val context: Context,
  private val permissionDialogFactory: NotificationPermissionDialogFactory,
  private val bundleFeatureApi: BundleFeatureApiImpl,
  private val preferences: NotificationPreferences,
  private val repository: NotificationsRepository,
  private val featureFlags: LocalFeatureFlags,
) : NotificationsFeatureApi {

  @Composable
  override fun showPermissionDialog(
    state: NotificationPermissionDialogState,
    onDismiss: () -> Unit,
  ) {
    permissionDialogFactory.NotificationPermissionDialog(state, onDismiss)
  }

  override suspend fun getNotificationsPermission() =
    repository.listNotificationUserPreferences()

  override suspend fun setRemindersEnabled(enabled: Boolean) =
    repository.setEmailNotificationsEnabled(enabled)

  override suspend fun getPermissionState(): NotificationPermissionDialogState {

    // Calling first() takes only the flag's current value. When the flag is off, the method
    // returns NOT_SHOWN without reading any preference or permission.
    if (!featureFlags.isFeatureEnabled(USER_NOTIFICATION_PREFERENCES).first()) {
      return NotificationPermissionDialogState.NOT_SHOWN
    }

    // Branch order matters. A dismissal or a granted permission suppresses the dialog first, and
    // the completed-bundle check runs only if neither applies and no earlier grant was recorded.
    return when {
      preferences.didDismissDialogFlow.first() ||
        PermissionTypePostNotifications.isGranted(context) -> {
        NotificationPermissionDialogState.NOT_SHOWN
      }
      // This branch is reached only when the permission is not granted now and the dialog was not
      // dismissed, so a stored earlier grant means the permission was since revoked.
      preferences.wasPermissionPreviouslyGrantedFlow.first() -> {
        NotificationPermissionDialogState.SHOWN_AFTER_PERMISSION_REVOKED
      }
      // For example, if the permission was never granted, the dialog was never dismissed and a
      // bundle is complete, the result is SHOWN_AFTER_BUNDLE_COMPLETION.
      bundleFeatureApi.didCompleteBundle() -> {
        NotificationPermissionDialogState.SHOWN_AFTER_BUNDLE_COMPLETION
      }
      else -> {
        NotificationPermissionDialogState.NOT_SHOWN
      }
    }
  }

  override suspend fun setNotificationsEnabled(enabled: Boolean): Result<BatchUpdateNotificationUserPreferencesResponse> {
    LorvelixLogger.logError("Marking notification permission as previously granted and enabling preference.")
    // The earlier-grant flag is written for both true and false and before the repository call. It
    // stays set even when the returned Result is a failure.
    preferences.setWasNotificationPermissionPreviouslyGranted()
    return repository.setPushNotificationsEnabled(enabled)
  }
}
