package com.lorvelix.feature.notifications

import android.content.Context
import com.lorvelix.core.logging.LorvelixLogger.logInfo
import com.lorvelix.core.permissions.PermissionTypePostNotifications
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.ApplicationScope
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.LoginWorkflow
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Workflow that checks if user has granted notification permission and will auto subscribe to push
 * notifications if not already.
 */
@Singleton
class PushNotificationAutoEnrollStartupWorkflow @Inject internal constructor(
  @ApplicationContext private val context: Context,
  @ApplicationScope private val coroutineScope: CoroutineScope,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val globalPreferences: GlobalPreferences,
  private val notificationPreferences: NotificationPreferences,
  private val notificationsRepository: NotificationsRepository
) : AppStartupWorkflow, LoginWorkflow {

  /**
   * Runs in the background on ioDispatcher, so login does not wait for enrollment to finish.
   */
  override fun runLogin() {
    coroutineScope.launch(ioDispatcher) {
      enrollForPushNotifications()
    }
  }

  override suspend fun run() {
    // Only enroll for push notifications if the user is currently logged in.
    globalPreferences.getCurrentAccount() ?: run {
      logInfo("Not logged in during app start, skipping push notification auto-enroll.")
      return
    }

    enrollForPushNotifications()
  }

  private suspend fun enrollForPushNotifications() {
    // Both the first stored auto-enroll value and the post-notifications permission must hold;
    // otherwise nothing is read or written.
    if (notificationPreferences.autoEnrollForPushFlow.first() &&
        PermissionTypePostNotifications.isGranted(context)) {
      withContext(ioDispatcher) {
        // Check if they are already enrolled in push notifications.
        val currentPreference = notificationsRepository.isPushNotificationsPreferenceEnabled()
          .getOrNull()

        // If we can't retrieve push notification enabled status, just back off.
        currentPreference ?: return@withContext

        // User is already enrolled, just return.
        if (currentPreference) {
          // Nothing is sent when the preference is already enabled, so repeated startups and
          // logins make no extra write.
          return@withContext
        }
        // Attempt enablement of push notifications and handle the result.
        notificationsRepository.setPushNotificationsEnabled(true)
          .onSuccess {
            logInfo("Successfully auto-enrolled the user for push notifications.")
          }
          .onFailure {
            // Failure is only logged. The preference stays disabled, so a later startup or login
            // runs the check again.
            logInfo("Failed to auto-enroll the user for push notifications.")
          }
      }
    }
  }
}
