/*
 * Renders the settings screen from a SettingsScreenState, showing an error page, a shimmer
 * placeholder or the notification controls. SettingsScreen wraps everything in an
 * analytics-tracked screen and a scaffold, then hands off to one of three renderers chosen by
 * state. In the loaded case, SettingsScreenLoaded wraps the email and push callbacks so that
 * turning off the last enabled channel first opens a confirmation dialog, whose variant it keeps
 * in local state. SettingsNotificationSection draws the two switches and sends a request to enable
 * push through a permission request when permission is missing. The caller applies the actual
 * changes through onEmailChange and onPushChange, which receive the Loaded snapshot.
 */
package com.lorvelix.feature.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics

import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.ShimmerCard
import com.lorvelix.core.design.ShimmerText
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.LorvelixChildTopAppBar
import com.lorvelix.core.design.LorvelixSettingsListItemCard
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.permissions.PermissionState
import com.lorvelix.core.permissions.LorvelixPermissionWrapper

/** Composable for the settings screen. */
@Composable
public fun SettingsScreen(
    analyticsLogger: AnalyticsLogger,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    state: SettingsScreenState,
    snackbarState: SnackbarHostState,
    onEmailChange: (SettingsScreenState.Loaded, Boolean) -> Unit,
    onPushChange: (SettingsScreenState.Loaded, Boolean) -> Unit,
) {
  // Everything below is composed inside LorvelixScreen, which is given this screen's analytics ID
  // and logger.
  LorvelixScreen(analyticsScreenID = SettingsScreenID, analyticsLogger = analyticsLogger) {
    // remember keeps one CanScroll holder across recompositions. It is passed only to the top app
    // bar, not to the state branches below.
    val state_ = remember { mutableStateOf(CanScroll()) }
    Scaffold(
        modifier = Modifier.testTag("settings_screen"),
        topBar = { LorvelixChildTopAppBar(state_, title = stringResource(R.string.settings), onBack = onBack) },
        snackbarHost = { LorvelixSnackbarHost(snackbarState) },
    ) { paddingValues ->
      Box(
          modifier =
              Modifier.padding(paddingValues)
                  .padding(Spacing.spacingSmallest)
                  .fillMaxWidth()
                  .testTag("settings_content"),
          contentAlignment = Alignment.TopStart,
      ) {
        // Error and Loading are matched by equality, while Loaded is matched by type, so state is
        // smart-cast and can be passed on as Loaded.
        when (state) {
          // Only onRetry is forwarded, so the error page uses its default scroll holder.
          SettingsScreenState.Error -> SettingsScreenError(onRetry = onRetry)
          SettingsScreenState.Loading -> SettingsScreenLoading()
          is SettingsScreenState.Loaded -> SettingsScreenLoaded(state, onEmailChange, onPushChange)
        }
      }
    }
  }
}

/** Renders the error state of Settings */
@Composable
public fun SettingsScreenError(
    onRetry: () -> Unit,
    canScroll: MutableState<CanScroll> = mutableStateOf(CanScroll()),
) =
    SystemPage(
        scrollState = canScroll,
        imageRes = R.drawable.cloud_off,
        onButtonClick = onRetry,
    )

/** Renders  the loading state of Settings */
@Composable
public fun SettingsScreenLoading() = SettingsNotificationSectionLoading()

/** Renders the loaded state of Settings */
@Composable
public fun SettingsScreenLoaded(
    state: SettingsScreenState.Loaded,
    onEmailChange: (SettingsScreenState.Loaded, Boolean) -> Unit,
    onPushChange: (SettingsScreenState.Loaded, Boolean) -> Unit,
) {
  // Holds the open confirmation dialog's variant, or null when no dialog is shown. It lives only
  // in this composable, so leaving the Loaded branch drops it.
  val showDisableAllDialog = remember { mutableStateOf<DisableAllNotificationsDialogVariant?>(null) }

  // Turning email off while push is off opens the confirmation dialog, like the push switch below.
  // Any other change is applied at once. The lambda is keyed on state so callers get the current
  // Loaded snapshot.
  val onEmailToggle: (Boolean) -> Unit = remember(onEmailChange, state) { { enabled ->
    if (!state.notificationSettings.pushEnabled && !enabled) {
      // Example: push is off, email is on and the user turns email off. enabled is false and
      // pushEnabled is false, so DISABLING_EMAIL is stored and onEmailChange is not called yet.
      showDisableAllDialog.value =
          DisableAllNotificationsDialogVariant.DISABLING_EMAIL
    } else onEmailChange(state, enabled)
  }}
  // This mirrors onEmailToggle. Turning push off while email is already off waits for
  // confirmation. Turning push on, or turning it off while email is on, goes straight to
  // onPushChange.
  val onPushToggle: (Boolean) -> Unit = remember(state, onPushChange) { { enabled ->
    if (!state.notificationSettings.emailEnabled && !enabled) {
      showDisableAllDialog.value =
          DisableAllNotificationsDialogVariant.DISABLING_PUSH
    } else onPushChange(state, enabled)
  }}

  // The section only sees plain Boolean callbacks, because the wrappers above bind in the Loaded
  // snapshot.
  SettingsNotificationSection(state.notificationSettings, onEmailToggle, onPushToggle)

  // The dialog is composed only while a variant is set. Setting the value back to null removes it
  // on the next recomposition.
  showDisableAllDialog.value?.let { type ->
    val onReallyDisablePush =
        remember(onPushChange, state) { { onPushChange(state, false) }}
    // Both confirm actions are built whatever the variant is, and they are handed to the dialog
    // together with type. Each one sends false with the current Loaded snapshot.
    val onReallyDisableEmail =
        remember(onEmailChange, state) { { onEmailChange(state, false) }}
    // This lambda only writes the remembered holder, so remember needs no keys here.
    val onDismissDialog: () -> Unit =
        remember { { showDisableAllDialog.value = null } }
    DisableAllNotificationsDialog(
        type, onReallyDisablePush, onReallyDisableEmail, onDismissDialog)
  }
}

/** Renders a notification section that shows notification state. */
@Composable
public fun SettingsNotificationSection(
    notificationsSettings: NotificationSettings,
    onEmailNotificationChange: (Boolean) -> Unit,
    onPushNotificationChange: (Boolean) -> Unit,
) {
  // Stacks the heading, the description and the two switch cards with spacingMedium between them,
  // centred horizontally.
  Column(
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      horizontalAlignment = Alignment.CenterHorizontally) {
        // The heading semantics let accessibility services navigate to this title.
        Text(
          text = stringResource(R.string.notifications),
          modifier = Modifier.semantics { heading() },
          style = MaterialTheme.typography.titleMedium,
        )
        Text(
          text = stringResource(R.string.control_which_messages_you_receive),
          style = MaterialTheme.typography.bodyMedium,
          )
        // The email switch shows emailEnabled, with a loading indicator while emailUpdating is
        // set. Every toggle goes straight to the callback, with no permission step.
        LorvelixSettingsListItemCard(
            title = stringResource(R.string.email_notifications),
            analyticsControlID = NotificationsControlID.EMAIL_TOGGLE,
            checked = notificationsSettings.emailEnabled,
            showLoading = notificationsSettings.emailUpdating,
            onCheckChange = onEmailNotificationChange,
            modifier = Modifier.testTag("email_switch"),
            testTag = "email_switch",
        )

        // The wrapper supplies a requester and the current permissionState. The push card is built
        // inside it so that its click handler can read both.
        LorvelixPermissionWrapper { requester, permissionState ->

          if (permissionState == PermissionState.GrantedAfterRequest) {
              // Because the effect is keyed on permissionState, it runs when the state becomes
              // GrantedAfterRequest and does not rerun on later recompositions while the state
              // stays the same.
              LaunchedEffect(permissionState) {
                // Enables push after the user accepts the request.
                onPushNotificationChange(true)
              }
          }

          LorvelixSettingsListItemCard(
              title = stringResource(R.string.push_notifications),
              analyticsControlID = NotificationsControlID.PUSH_TOGGLE,
              checked = notificationsSettings.pushEnabled,
              showLoading = notificationsSettings.pushUpdating,
              onCheckChange = { newValue ->
                if (newValue) {
                  // Ask for the permission first when it has not been granted yet.
                  if (permissionState == PermissionState.Denied || permissionState == PermissionState.NotYetGranted) {
                    // The switch is not reported as on here. The change comes later from the
                    // effect above, once the request is granted.
                    requester.request()
                  } else {
                    // Any other permission state reports true at once.
                    onPushNotificationChange(true)
                  }
                } else {
                  // Turning push off needs no permission check.
                  onPushNotificationChange(false)
                }
              },
              modifier = Modifier.testTag("push_switch"),
              testTag = "push_switch",
          )
        }
      }
}

/** Renders a loading state for the SettingsNotificationSection */
@Composable
public fun SettingsNotificationSectionLoading() {
  // This placeholder matches the loaded section's spacing and alignment.
  Column(
      verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      horizontalAlignment = Alignment.CenterHorizontally) {
        // A half-width shimmer stands in for the heading, and a full-width one stands in for the
        // description.
        ShimmerText(modifier = Modifier.fillMaxWidth(0.5f))
        ShimmerText(modifier = Modifier.fillMaxWidth(1f))
        // Two card-height shimmers with empty content stand in for the email and push switch
        // cards.
        ShimmerCard(Modifier.fillMaxWidth(1f).height(dimensionResource(R.dimen.lorvelix_card_height))) {}
        ShimmerCard(Modifier.fillMaxWidth(1f).height(dimensionResource(R.dimen.lorvelix_card_height))) {}
      }
}
