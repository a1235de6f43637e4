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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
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
import com.lorvelix.core.design.EmptyNestedScrollConnection
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixBottomSheet
import com.lorvelix.core.design.LorvelixButtonSize
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.lorvelixButton
import com.lorvelix.core.design.lorvelixIconButton
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import kotlinx.coroutines.launch

/**
 * Bottom sheet prompting the user to turn on notifications.
 */
@Composable
fun NotificationPermissionDialogImpl(
  analyticsLogger: AnalyticsLogger,
  variant: NotificationPermissionDialogState,
  onTurnOn: () -> Unit,
  onDismiss: () -> Unit,
) {
  // Skipping the partial state means the sheet opens fully expanded and never rests half-open.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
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
        LorvelixBottomSheet(
          sheetState = sheetState,
          modifier = Modifier.testTag("notification_permission_dialog"),
          onDismissRequest = {
            coroutineScope.launch { sheetState.hide() }
              .invokeOnCompletion {
                onDismiss()
              }
          },
          containerColor = MaterialTheme.colorScheme.surface,
          contentColor = LorvelixTheme.colorScheme.sheetContent,
        ) {
          // This is the minimum height of the content, so the sheet fills the screen below the top
          // padding. For example, an 800dp screen with 100dp padding gives 700dp.
          val paddedHeight = LocalConfiguration.current.screenHeightDp.dp -
            dimensionResource(id = com.lorvelix.core.design.R.dimen.taskListEnableNotificationsTopPadding)
          // heightIn sets only a minimum, so content taller than paddedHeight scrolls through
          // verticalScroll instead of being clipped.
          Column(
            modifier = Modifier
              .fillMaxSize()
              .nestedScroll(EmptyNestedScrollConnection())
              .verticalScroll(rememberScrollState())
              .heightIn(paddedHeight),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
          ) {
            // The close button takes the same hide-then-dismiss path as a swipe or outside tap.
            lorvelixIconButton(
              onClick = {
                coroutineScope.launch { sheetState.hide() }
                  .invokeOnCompletion {
                    onDismiss()
                  }
              },
              controlId = NotificationAnalyticsControlID.CLOSE,
              modifier = Modifier
                .testTag("toolbar_close_button")
                .padding(Spacing.spacingSmallest),
              iconResId = R.drawable.ic_lorvelix_close,
              description = stringResource(id = R.string.nav_cancel),
              lorvelixButtonType = LorvelixButtonType.FILLED_CONTRAST,
              lorvelixButtonSize = LorvelixButtonSize.MEDIUM,
            )

            Column(
              modifier = Modifier
                .fillMaxSize()
                .padding(Spacing.spacingLargest),
              verticalArrangement = Arrangement.spacedBy(Spacing.spacingLargest),
              horizontalAlignment = Alignment.CenterHorizontally,
            ) {
              // The four weighted spacers share the leftover height equally, spreading the text,
              // image and buttons down the sheet. Removing one shifts the balance among the
              // others.
              Spacer(modifier = Modifier
                .weight(1f)
              )
              // Only SHOWN_AFTER_BUNDLE_COMPLETION gets the bundle-completion wording. Every other
              // variant falls back to the home-banner wording.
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
              // This uses the same variant check as the header, so the subtitle always matches it.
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
              // The image is decorative; a null description keeps accessibility services from
              // announcing it.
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
                // onTurnOn does not hide the sheet, unlike the other three exits, so the caller
                // must remove it or it stays on screen.
                lorvelixButton(
                  onClick = onTurnOn,
                  controlId = NotificationAnalyticsControlID.TURN_ON_NOTIFICATIONS,
                  modifier = Modifier
                    .padding(top = Spacing.spacingMedium)
                    .testTag("notification_permission_dialog_primary"),
                  label = stringResource(
                    id = R.string.notification_permission_dialog_primary_action_button,
                  ),
                  lorvelixButtonType = LorvelixButtonType.FILLED_CONTRAST,
                )
                // "Maybe later" dismisses like the close button and differs only in its analytics
                // control ID.
                lorvelixButton(
                  onClick = {
                    coroutineScope.launch { sheetState.hide() }
                      .invokeOnCompletion {
                        onDismiss()
                      }
                  },
                  controlId = NotificationAnalyticsControlID.MAYBE_LATER,
                  modifier = Modifier
                    .testTag("notification_permission_dialog_secondary"),
                  label = stringResource(
                    id = R.string.notification_permission_dialog_secondary_action_button,
                  ),
                  lorvelixButtonType = LorvelixButtonType.TEXT_CONTRAST,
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
 * This is a confirmation dialog before notifications are turned off. Confirm, cancel and dismiss
 * are separate callbacks, so the caller can treat each one differently.
 */
@Composable
fun TurnNotificationsOffDialog(
  onDismiss: () -> Unit,
  onConfirm: () -> Unit,
  onCancel: () -> Unit,
) {
  LorvelixTheme {
    LorvelixDialog(
      testTag = "turnNotificationsOffConfirmationDialog",
      title = stringResource(id = R.string.vb_feature_notifications_settings_dialog_turn_notifications_off_title),
      message = stringResource(id = R.string.vb_feature_notifications_settings_dialog_turn_notifications_off_message),
      onConfirm = onConfirm,
      confirmButtonTitle = stringResource(
        id = R.string.vb_feature_notifications_settings_dialog_turn_off_notifications_button,
      ),
      onCancel = onCancel,
      cancelButtonTitle = stringResource(
        id = R.string.vb_feature_notifications_settings_dialog_keep_notifications_button,
      ),
      dismissOnClickOutside = false,
      onDismiss = onDismiss,
    )
  }
}
