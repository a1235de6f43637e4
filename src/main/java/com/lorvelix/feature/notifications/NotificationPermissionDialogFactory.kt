/*
 * Shows a notification-permission prompt whose UI depends on the permission state reported by
 * LorvelixPermissionWrapper. If permission is already granted, it records that locally, asks the
 * backend to enable push, logs analytics and ends the flow. If it is not yet granted, it shows a
 * bottom sheet whose primary button triggers the system request. If it is denied, it shows a
 * confirmation dialog that either records the dismissal or requests again. Preference and backend
 * writes run on an injected application-scoped coroutine scope, and each path that ends the flow
 * reports through the caller's onDismissComplete.
 */
package com.lorvelix.feature.notifications

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.analytics.logClick
import com.lorvelix.core.design.EmptyNestedScrollConnection
import com.lorvelix.core.design.LorvelixBottomSheet
import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.design.LorvelixButtonSize
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixIconButton
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.permissions.LorvelixPermissionWrapper
import com.lorvelix.core.permissions.PermissionState
import com.lorvelix.core.platform.ApplicationScope
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A singleton, so every caller shares one instance and its application-scoped coroutine scope; the
 * launched writes are not tied to any screen's lifetime and keep running after the sheet leaves
 * composition.
 */
@Singleton
class NotificationPermissionDialogFactory
@Inject
constructor(
    @ApplicationScope private val scope: CoroutineScope,
    private val analyticsLogger: AnalyticsLogger,
    private val notificationPreferences: NotificationPreferences,
    private val notificationsRepository: NotificationsRepository,
) {

  // A member composable so the branches can reach the injected preferences, repository and logger;
  // variant only selects the sheet's copy.
  @Composable
  fun NotificationPermissionDialog(
      variant: NotificationPermissionDialogState,
      onDismissComplete: () -> Unit
  ) {
    // The when block renders the UI for whatever state the wrapper currently reports;
    // requester.request() is the only way either dialog asks for the permission.
    LorvelixPermissionWrapper { requester, state ->
      when (state) {
        // Both granted states take the same path; the effect is keyed on state, so moving from one
        // granted state to the other runs it again.
        PermissionState.GrantedWithoutRequest,
        PermissionState.GrantedAfterRequest -> {
          // User has permissions granted and is seeing the dialog again for some reason. Just turn
          // on the preference for them.
          LaunchedEffect(state) {
            LorvelixLogger.logDebug(
                "User granted POST_NOTIFICATION permissions. Enabling preference now.")
            // The local flag is written before the backend call and does not depend on that call
            // succeeding.
            notificationPreferences.setWasNotificationPermissionPreviouslyGranted()
            // Flip the backend on.
            enablePushNotificationPreference()
            // enablePushNotificationPreference only launches a coroutine and returns at once, so
            // this log and the dismissal below do not wait for the network.
            analyticsLogger.logClick(
                NotificationPermissionDialogScreenID,
                NotificationAnalyticsControlID.PUSH_PERMISSION_GRANTED)
            // The callback is delivered on the main dispatcher, so the caller can update UI state
            // from it.
            withContext(Dispatchers.Main) { onDismissComplete() }
          }
        }
        // Turn On neither records a dismissal nor ends the flow; the sheet stays up until the
        // wrapper reports a different state. Dismissing starts the dismissal write and calls
        // onDismissComplete without waiting for it to finish.
        PermissionState.NotYetGranted -> {
          NotificationPermissionDialogImpl(
              analyticsLogger = analyticsLogger,
              variant = variant,
              onTurnOn = {
                LorvelixLogger.logDebug(
                    "User doesn't have POST_NOTIFICATION granted. Requesting now.")
                requester.request()
              },
              onDismiss = {
                LorvelixLogger.logDebug("User dismissed notification preference dialog.")
                markDialogAsDismissed()
                onDismissComplete()
              })
        }
        // The denial is logged once each time this state is entered, because the effect is keyed
        // on state and is not re-run on every recomposition.
        PermissionState.Denied -> {
          LaunchedEffect(state) {
            analyticsLogger.logClick(
                NotificationPermissionDialogScreenID,
                NotificationAnalyticsControlID.PUSH_PERMISSION_DENIED)
          }
          // Confirm and dismiss both record the dismissal and end the flow; cancel only requests
          // the permission again and leaves the flow open.
          TurnNotificationsOffDialog(
              onConfirm = {
                // The user doesn't want any notifications.
                LorvelixLogger.logDebug("User wants to continue without push notifications..")
                markDialogAsDismissed()
                onDismissComplete()
              },
              onCancel = {
                // Try to re-request the notification permission.
                LorvelixLogger.logDebug("User wants to retry turning on push notifications.")
                requester.request()
              },
              onDismiss = {
                LorvelixLogger.logDebug("User dismissed turn off notifications confirmation dialog.")
                markDialogAsDismissed()
                onDismissComplete()
              })
        }
      }
    }
  }

  // Fire-and-forget: this returns before the write completes, and any failure inside the launch is
  // not reported to the caller.
  private fun markDialogAsDismissed() {
    scope.launch { notificationPreferences.setDidDismissNotificationPermissionDialog() }
  }

  // The backend result is checked only for failure, which is logged at info level and not retried;
  // success produces no log.
  private fun enablePushNotificationPreference() {
    scope.launch {
      val result = notificationsRepository.setPushNotificationsEnabled(true)
      if (result.isFailure) {
        LorvelixLogger.logInfo("Unable to enable push notification preference with backend.")
      }
    }
  }
}

/**
 * Bottom sheet prompting the user to turn on notifications.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPermissionDialogImpl(
  analyticsLogger: AnalyticsLogger,
  variant: NotificationPermissionDialogState,
  onTurnOn: () -> Unit,
  onDismiss: () -> Unit,
) {
  // skipPartiallyExpanded makes the sheet open fully and hide straight to hidden, with no
  // half-height stop.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // This scope belongs to the composition and is used only to run the sheet's hide animation.
  val coroutineScope = rememberCoroutineScope()
  LorvelixScreen(
    analyticsLogger,
    NotificationPermissionDialogScreenID,
  ) {
    LorvelixTheme {
      Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        // Each exit hides the sheet first and then calls onDismiss in invokeOnCompletion. That
        // handler runs whether the hide finishes or is cancelled, so the caller's dismissal still
        // happens if the composition goes away during the animation.
        LorvelixBottomSheet(
          sheetState = sheetState,
          modifier = Modifier.testTag("notification_permission_dialog"),
          onDismiss = {
            coroutineScope.launch { sheetState.hide() }
              .invokeOnCompletion {
                onDismiss()
              }
          },
          containerColor = MaterialTheme.colorScheme.surface,
          contentColor = LorvelixTheme.colorScheme.onSurface,
        ) {
          // Sets the content's minimum height: the screen height minus a top padding. For example,
          // an 800dp screen with a 64dp padding gives a minimum height of 736dp, so short content
          // still takes up most of the screen while taller content scrolls.
          val paddedHeight = LocalConfiguration.current.screenHeightDp.dp -
            dimensionResource(id = com.lorvelix.core.design.R.dimen.taskListEnableNotificationsTopPadding)
          Column(
            modifier = Modifier
              .fillMaxSize()
              .nestedScroll(EmptyNestedScrollConnection())
              .verticalScroll(rememberScrollState())
              .heightIn(paddedHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
          ) {
            // Horizontal alignment End places the close button at the end edge. It uses the same
            // hide-then-dismiss sequence as a drag or outside-tap dismissal.
            LorvelixIconButton(
              onClick = {
                coroutineScope.launch { sheetState.hide() }
                  .invokeOnCompletion {
                    onDismiss()
                  }
              },
              analyticsControlID = NotificationAnalyticsControlID.CLOSE,
              modifier = Modifier
                .testTag("toolbar_close_button")
                .padding(Spacing.spacingSmallest),
              icon = R.drawable.ic_lorvelix_close,
              contentDescription = stringResource(id = R.string.nav_cancel),
              type = LorvelixButtonType.FILLED_CONTRAST,
              size = LorvelixButtonSize.MEDIUM,
            )

            // The four spacers have equal weight, so each gets an equal share of whatever height
            // this column assigns to weighted children, spread around the text, image and buttons.
            Column(
              modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.spacingLargest),
              verticalArrangement = Arrangement.spacedBy(Spacing.spacingLargest),
              horizontalAlignment = Alignment.CenterHorizontally,
            ) {
              Spacer(modifier = Modifier
                .weight(1f)
              )
              // The header and subtitle both branch on variant; any value other than
              // SHOWN_AFTER_BUNDLE_COMPLETION gets the home-banner copy. The heading semantics let
              // accessibility services treat this line as a heading.
              Text(
                text = if (variant ==
                  NotificationPermissionDialogState.SHOWN_AFTER_BUNDLE_COMPLETION
                ) {
                  stringResource(id = R.string.notification_permission_dialog_header_bundle_completion)
                } else {
                  stringResource(id = R.string.notification_permission_dialog_header_home_banner)
                },
                modifier = Modifier
                  .semantics(mergeDescendants = false) { heading() },
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyLarge,
              )
              Text(
                text = if (variant ==
                  NotificationPermissionDialogState.SHOWN_AFTER_BUNDLE_COMPLETION
                ) {
                  stringResource(id = R.string.notification_permission_dialog_subtitle_bundle_completion)
                } else {
                  stringResource(id = R.string.notification_permission_dialog_subtitle_home_banner)
                },
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium,
              )
              Spacer(modifier = Modifier
                .weight(1f)
              )
              // The null content description marks the image as decorative, so screen readers skip
              // it.
              Image(
                painter = painterResource(id = R.drawable.notification_reminder),
                contentDescription = null,
              )
              Spacer(modifier = Modifier
                .weight(1f)
              )
              Column(
                modifier = Modifier
                  .fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacingSmallest),
                horizontalAlignment = Alignment.CenterHorizontally,
              ) {
                // Unlike the other actions, the primary button calls onTurnOn directly without
                // hiding the sheet, so the sheet stays visible while the permission request is
                // made.
                LorvelixButton(
                  onClick = onTurnOn,
                  analyticsControlID = NotificationAnalyticsControlID.TURN_ON_NOTIFICATIONS,
                  modifier = Modifier
                    .padding(top = Spacing.spacingMedium)
                    .testTag("notification_permission_dialog_primary"),
                  text = stringResource(
                    id = R.string.notification_permission_dialog_primary_action_button,
                  ),
                  type = LorvelixButtonType.FILLED_CONTRAST,
                )
                // Maybe Later uses the same hide-then-dismiss sequence as the close button, so it
                // also records the dismissal and ends the flow.
                LorvelixButton(
                  onClick = {
                    coroutineScope.launch { sheetState.hide() }
                      .invokeOnCompletion {
                        onDismiss()
                      }
                  },
                  analyticsControlID = NotificationAnalyticsControlID.MAYBE_LATER,
                  modifier = Modifier
                    .testTag("notification_permission_dialog_secondary"),
                  text = stringResource(
                    id = R.string.notification_permission_dialog_secondary_action_button,
                  ),
                  type = LorvelixButtonType.TEXT_CONTRAST,
                )
              }
              Spacer(modifier = Modifier
                .weight(1f)
              )
            }
          }
        }
      }
    }
  }
}

/**
 * A stateless wrapper around LorvelixDialog: the primary button confirms continuing without
 * notifications, the secondary button keeps them (which the caller handles as a new request), and
 * any other dismissal goes to onDismiss. Analytics are keyed by the confirmation screen ID's name.
 */
@Composable
fun TurnNotificationsOffDialog(
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
) {
  LorvelixTheme {
    LorvelixDialog(
      analyticsBaseID = NotificationTurnOffConfirmationDialogScreenID().name,
      modifier = Modifier.testTag("turnNotificationsOffConfirmationDialog"),
      title = stringResource(id = R.string.vb_feature_notifications_settings_dialog_turn_notifications_off_title),
      text = stringResource(id = R.string.vb_feature_notifications_settings_dialog_turn_notifications_off_message),
      primaryAction = onConfirm,
      primaryButtonText = stringResource(
        id = R.string.vb_feature_notifications_settings_dialog_turn_off_notifications_button,
      ),
      secondaryAction = onCancel,
      secondaryButtonText = stringResource(
        id = R.string.vb_feature_notifications_settings_dialog_keep_notifications_button,
      ),
      invokePrimary = false,
      onDismiss = onDismiss,
    )
  }
}
