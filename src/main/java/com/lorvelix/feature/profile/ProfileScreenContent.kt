package com.lorvelix.feature.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.showOfflinePage
import com.lorvelix.core.design.showSystemPage

/**
 * Builds the content for the outer padding. One Box holds the body picked by state, then the
 * dialogs, then the processing spinner, so later ones draw above earlier ones.
 */
internal fun ProfileScreenContent(
  state: ProfileScreenState?,
  showLoadingPlaceholder: Boolean,
  isFullScreenError: Boolean,
  errorState: MutableState<Boolean?>,
  onRetry: () -> Unit,
  avatarSection: ProfileSection.Avatar,
  accountSection: ProfileSection.Account,
  researchSection: ProfileSection.Research,
  supportSection: ProfileSection.Support,
  legalSection: ProfileSection.Legal,
  biometricsEnabled: Boolean,
  onSupportAction: (ProfileAnalyticsControlID, ProfileAnalyticsControlID) -> Unit,
  onSettingsClick: () -> Unit,
  onToggle: (Boolean) -> Unit,
  onResearchAction: (ProfileAnalyticsControlID, ProfileAnalyticsControlID, ProfileAnalyticsControlID) -> Unit,
  onRefresh: () -> Unit,
  userName: String,
  isProcessing: Boolean?,
  showBiometricsDialog: MutableState<Boolean>,
  showLogoutDialog: MutableState<Boolean>,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
  val size = Modifier.padding(paddingValues)
      .fillMaxSize()
      .testTag("profile_screen")
  Box(modifier = size) {
    // A null state counts as Loading, so no section is drawn before the first state arrives.
    if (state == null || state == ProfileScreenState.Loading) {
      if (showLoadingPlaceholder) {
        ProfileLoadingScreen()
      } else {
        LorvelixProgressIndicator(modifier = Modifier.align(Alignment.Center))
      }
    } else if (state is ProfileScreenState.Error) {
      // A full-screen error shows the offline page. Otherwise a system page is shown that retries
      // through onRetry.
      if (isFullScreenError) {
        showOfflinePage(null, errorState)
      } else {
        showSystemPage(isListTile = stringResource(id = 2131952086), textVariant = true, articleCardHaptics = errorState,
            imageVector = 2131230963, articleTags = onRetry)
      }
    } else if (state is ProfileScreenState.Success) {
      // Turning biometrics on calls onToggle at once. Turning it off only opens the confirmation
      // dialog, and onToggle(false) runs when that dialog is confirmed.
      val onAccountChange: (Boolean) -> Unit = remember(onToggle) {
        { enabled ->
          if (enabled) {
            onToggle(true)
          } else {
            showBiometricsDialog.value = true
          }
        }
      }
      val onLogoutClick: () -> Unit = remember { { showLogoutDialog.value = true } }
      ProfileSectionsScreen(avatarSection, accountSection, researchSection, supportSection,
          legalSection, biometricsEnabled, onSupportAction, onSettingsClick, onAccountChange, onResearchAction, onRefresh, onLogoutClick,
          userName, errorState)
    }
    // The dialogs sit outside the state branches, so an open dialog stays shown if the state
    // changes.
    if (showLogoutDialog.value) {
      LorvelixDialog(tag = "logout_dialog", title = stringResource(id = 2131952086), text = stringResource(id = 2131952087), confirmText = stringResource(id = 2131952086),
          modifier = Modifier.testTag("logout_dialog"), dismissText = stringResource(id = 2131951699),
          onConfirm = onRetry, onDismissRequest = remember { { showLogoutDialog.value = false } })
    }
    if (showBiometricsDialog.value) {
      LorvelixDialog(tag = "", title = stringResource(id = 2131952083), text = stringResource(id = 2131952080), confirmText = stringResource(id = 2131952081),
          modifier = Modifier.testTag("disable_biometrics_dialog"), dismissText = stringResource(id = 2131952082),
          onConfirm = remember(onToggle) {
            {
              // Confirming turns biometrics off and closes the dialog. Dismissing only closes it
              // and leaves biometrics on.
              onToggle(false)
              showBiometricsDialog.value = false
            }
          },
          onDismiss = remember { { showBiometricsDialog.value = false } })
    }
    // Only an explicit true shows the overlay spinner. Null and false both hide it.
    if (isProcessing == true) {
      LorvelixProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
  }
}
