/*
 * Reads and changes the user's email and push notification settings through a backend service
 * client, with all work moved onto the injected IO dispatcher. Each public call first checks the
 * debug flag "use_fake_notification_response". When the flag is set, the call logs, waits three
 * seconds and answers from debug shared preferences instead of the backend. The setters write
 * their fake toggles back to those preferences so later reads see them. Push state is derived from
 * the list call, and a successful push disable also records an auto-enroll opt-out in
 * NotificationPreferences.
 */
package com.lorvelix.feature.notifications

import androidx.core.content.edit
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.protos.serviceclient.NotificationUserPreferencesServiceClient
import com.lorvelix.core.protos.setPreferenceEnabled
import com.lorvelix.core.sharedpreferences.DebugPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.BatchUpdateNotificationUserPreferencesResponse
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.ListNotificationUserPreferencesResponse
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference
import raldano.app.bff.api.v1.batchUpdateNotificationUserPreferencesResponse
import raldano.app.bff.api.v1.listNotificationUserPreferencesResponse
import raldano.app.bff.api.v1.notificationUserPreference

/**
 * A repository for interacting with users' notification settings on the backend.
 */
@Singleton
class NotificationsRepository @Inject constructor(
  @IoDispatcher val ioDispatcher: CoroutineDispatcher,
  val serviceClient: NotificationUserPreferencesServiceClient,
  val debugPreferences: DebugPreferences,
  val notificationPreferences: NotificationPreferences,
) {

  /**
   * Determines whether the user has enabled push notifications.
   */
  suspend fun isPushNotificationsPreferenceEnabled(): Result<Boolean> =
    listNotificationUserPreferences()
      .onFailure {
        // onFailure is inline, so this return leaves the whole function with the wrapped cause,
        // and map never runs for a failed fetch.
        return Result.failure(
          Exception("Unable to check whether push notifications are enabled", it)
        )
      }
      .map { response ->
        response.preferencesList.any {
          // Only a PUSH entry whose value is enabled counts. An empty list or a list without PUSH
          // yields false, and if several PUSH entries exist, any one enabled is enough.
          it.channel == NotificationUserPreference.NotificationChannel.PUSH && it.value.enabled
        }
      }

  /**
   * Fetches all the user's notification-related preferences.
   *
   * See [ListNotificationUserPreferencesResponse].
   */
  suspend fun listNotificationUserPreferences(): Result<ListNotificationUserPreferencesResponse> =
    withContext(ioDispatcher) {
      // The flag defaults to false, so the real backend is used unless the debug preference has
      // been set explicitly.
      if (
        !debugPreferences.preferences.getBoolean(
          "use_fake_notification_response",
          false
        )
      ) {
        serviceClient.listNotificationUserPreferences()
      } else {
        LorvelixLogger.logWtf(
          "Using fake ListNotificationPreferencesResponse for notification prefs."
        )
        // The delay suspends rather than blocks, simulating network latency without tying up a
        // dispatcher thread.
        delay(3000L)
        Result.success(
          listNotificationUserPreferencesResponse {
            // The fake list always holds exactly two entries, EMAIL then PUSH. Each reads the key
            // the matching setter writes, and a key never written reads as false.
            preferences +=
              notificationUserPreference {
                channel = NotificationUserPreference.NotificationChannel.EMAIL
                setPreferenceEnabled(
                  debugPreferences.preferences.getBoolean(
                    "fake_notifications_email_enabled",
                    false
                  )
                )
              }
            preferences +=
              notificationUserPreference {
                channel = NotificationUserPreference.NotificationChannel.PUSH
                setPreferenceEnabled(
                  debugPreferences.preferences.getBoolean(
                    "fake_notifications_push_enabled",
                    false
                  )
                )
              }
          }
        )
      }
    }

  /**
   * Sets whether the user has enabled push notifications.
   *
   * @param enabled Whether push notifications should be turned on or off.
   */
  suspend fun setPushNotificationsEnabled(
    enabled: Boolean
  ): Result<BatchUpdateNotificationUserPreferencesResponse> =
    withContext(ioDispatcher) {
      // The result is held rather than returned at once so the opt-out step below can inspect
      // whether the update succeeded.
      val result =
        if (
          !debugPreferences.preferences.getBoolean(
            "use_fake_notification_response",
            false
          )
        ) {
          val pushNotifsPref =
            notificationUserPreference {
              channel = NotificationUserPreference.NotificationChannel.PUSH
              setPreferenceEnabled(enabled)
            }
          serviceClient.batchUpdateNotificationUserPreferences(listOf(pushNotifsPref))
        } else {
          LorvelixLogger.logWtf(
            "Using fake BatchUpdateNotificationPreferencesResponse for notification prefs."
          )
          delay(3000L)
          // SharedPreferences edits update the in-memory values immediately, so
          // buildFakeBatchResponse, called next, already sees the new push value.
          debugPreferences.preferences.edit {
            putBoolean("fake_notifications_push_enabled", enabled)
          }
          Result.success(buildFakeBatchResponse())
        }

      // When the user successfully disables push notifications, opt them out of auto-enrollment.
      // This is only needed for the push notifications preference (not email).
      if (result.isSuccess && !enabled) {
        // Nothing in this class reverses this call when push is enabled again later.
        notificationPreferences.setShouldAutoEnrollForPushNotifications()
      }

      result
    }

  /**
   * Sets whether the user has enabled email notifications.
   *
   * @param enabled Whether email notifications should be turned on or off.
   */
  suspend fun setEmailNotificationsEnabled(
    enabled: Boolean
  ): Result<BatchUpdateNotificationUserPreferencesResponse> =
    withContext(ioDispatcher) {
      // Mirrors setPushNotificationsEnabled for the EMAIL channel but has no follow-up step after
      // a successful update.
      if (
        !debugPreferences.preferences.getBoolean(
          "use_fake_notification_response",
          false
        )
      ) {
        val emailNotifsPref =
          notificationUserPreference {
            channel = NotificationUserPreference.NotificationChannel.EMAIL
            setPreferenceEnabled(enabled)
          }
        serviceClient.batchUpdateNotificationUserPreferences(listOf(emailNotifsPref))
      } else {
        LorvelixLogger.logWtf(
          "Using fake BatchUpdateNotificationPreferencesResponse for notification prefs."
        )
        delay(3000L)
        debugPreferences.preferences.edit {
          putBoolean("fake_notifications_email_enabled", enabled)
        }
        Result.success(buildFakeBatchResponse())
      }
    }

  /**
   * Reports the current debug values of both channels, not only the one just changed. For example,
   * after setEmailNotificationsEnabled(true) with no push key stored, it returns EMAIL enabled and
   * PUSH disabled.
   */
  private fun buildFakeBatchResponse() =
    batchUpdateNotificationUserPreferencesResponse {
      preferences +=
        notificationUserPreference {
          channel = NotificationUserPreference.NotificationChannel.EMAIL
          setPreferenceEnabled(
            debugPreferences.preferences.getBoolean(
              "fake_notifications_email_enabled",
              false
            )
          )
        }
      preferences +=
        notificationUserPreference {
          channel = NotificationUserPreference.NotificationChannel.PUSH
          setPreferenceEnabled(
            debugPreferences.preferences.getBoolean(
              "fake_notifications_push_enabled",
              false
            )
          )
        }
    }

  companion object
}
