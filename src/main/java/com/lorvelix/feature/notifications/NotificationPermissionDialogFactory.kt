package com.lorvelix.feature.notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.analytics.logClick
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.permissions.PermissionState
import com.lorvelix.core.permissions.LorvelixPermissionWrapper
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class NotificationPermissionDialogFactory
@Inject
constructor(
    private val scope: CoroutineScope,
    private val analyticsLogger: AnalyticsLogger,
    private val notificationPreferences: NotificationPreferences,
    private val notificationsRepository: NotificationsRepository,
) {

  @Composable
  fun NotificationPermissionDialog(
      variant: NotificationPermissionDialogState,
      onDismissComplete: () -> Unit
  ) {
    LorvelixPermissionWrapper(null) { requester, state ->
      when (state) {
        // Both granted states take the same path: no dialog is shown, the preference is enabled
        // and the caller is told to dismiss.
        PermissionState.GrantedWithoutRequest,
        PermissionState.GRANTED -> {
          // User has permissions granted and is seeing the dialog again for some reason. Just turn
          // on the preference for them.
          LaunchedEffect(state) {
            LorvelixLogger.logDebug(
                "User granted POST_NOTIFICATION permissions. Enabling preference now.")
            notificationPreferences.setWasNotificationPermissionPreviouslyGranted()
            // Flip the backend on.
            enablePushNotificationPreference()
            analyticsLogger.logClick(
                NotificationPermissionDialogScreenID,
                NotificationAnalyticsControlID.PUSH_PERMISSION_GRANTED)
            // Dismissal fires as soon as the backend write is launched, not once it completes, and
            // always on the main thread.
            withContext(Dispatchers.Main) { onDismissComplete() }
          }
        }
        PermissionState.NOT_REQUESTED -> {
          NotificationPermissionDialogImpl(
              analyticsLogger = analyticsLogger,
              variant = variant,
              onNotificationPreferenceEnabled = {
                LorvelixLogger.logDebug(
                    "User doesn't have POST_NOTIFICATION granted. Requesting now.")
                requester.request()
              },
              onDismissComplete = {
                LorvelixLogger.logDebug("User dismissed notification preference dialog.")
                markDialogAsDismissed()
                onDismissComplete()
              })
        }
        PermissionState.DENIED_CANCEL -> {
          // Keyed on state, so the denial is logged once each time this state is entered, not on
          // every recomposition.
          LaunchedEffect(state) {
            analyticsLogger.logClick(
                NotificationPermissionDialogScreenID,
                NotificationAnalyticsControlID.PUSH_PERMISSION_DENIED)
          }
          TurnNotificationsOffDialog(
              onTurnNotificationsOff = {
                // The user doesn't want any notifications.
                LorvelixLogger.logDebug("User wants to continue without push notifications..")
                markDialogAsDismissed()
                onDismissComplete()
              },
              onContinue = {
                // Try to re-request the notification permission.
                LorvelixLogger.logDebug("User wants to retry turning on push notifications.")
                requester.request()
              },
              onDismissComplete = {
                LorvelixLogger.logDebug("User dismissed turn off notifications confirmation dialog.")
                markDialogAsDismissed()
                onDismissComplete()
              })
        }
      }
    }
  }

  private fun markDialogAsDismissed() {
    // Fire-and-forget: the dismissed flag may not be saved yet when the caller's onDismissComplete
    // runs next.
    scope.launch { notificationPreferences.setDidDismissNotificationPermissionDialog() }
  }

  private fun enablePushNotificationPreference() {
    // Runs on the injected scope, so the backend call outlives this composition and is not
    // cancelled with the LaunchedEffect; callers never wait for it.
    scope.launch {
      val result = notificationsRepository.setPushNotificationsEnabled(true)
      // A failure is only logged, with no retry, and the local granted flag set earlier stays set.
      if (result.isFailure) {
        LorvelixLogger.logInfo("Unable to enable push notification preference with backend.")
      }
    }
  }
}
