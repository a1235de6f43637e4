/*
 * Lays out the profile screen. ProfileScreen remembers the scroll state and two dialog flags, then
 * hands them with its data and callbacks to ProfileScreenContent, which returns the Scaffold body.
 * That body picks a page from the state: a loading skeleton or spinner, an offline or error page,
 * or the section list. It then overlays the logout and disable-biometrics confirmations and a busy
 * spinner. Both dialogs are driven by remembered MutableState flags that the body sets and clears,
 * so an open dialog survives recomposition.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixDialog
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.core.design.SystemOfflinePage
import com.lorvelix.core.design.SystemPage

/**
 * The profile screen: the top bar with its back arrow, the snackbar host, and the content that
 * [ProfileScreenContent] builds. Logging out and turning biometrics off each ask first in a dialog.
 */
@Composable
internal fun ProfileScreen(
  profileScreenState: ProfileScreenState?,
  isBiometricsEnabled: Boolean,
  openWebPage: (String, String) -> Unit,
  appVersion: String,
  avatarSection: ProfileSection.Avatar? = null,
  accountSection: ProfileSection.Account? = null,
  researchSection: ProfileSection.Research? = null,
  supportSection: ProfileSection.Support? = null,
  legalSection: ProfileSection.Legal? = null,
  snackbarHostState: SnackbarHostState? = null,
  isProcessing: Boolean? = false,
  isOffline: Boolean = false,
  onChangePasswordClick: () -> Unit = {},
  onBiometricsToggle: (Boolean) -> Unit = {},
  onStudyClick: (String, String, String) -> Unit = { _, _, _ -> },
  onSettingsClick: () -> Unit = {},
  onLogoutClick: () -> Unit = {},
  onBackClick: () -> Unit = {},
  isSkeletonLoading: Boolean = false,
) {
  // Shared by the top bar and the page below it, so the bar's divider follows the scrolling.
  val canScroll = remember { mutableStateOf(CanScroll()) }
  // Raised when the user switches biometrics off, and cleared by either confirming or dismissing
  // that dialog.
  val showBiometricsDialog = remember { mutableStateOf(false) }
  // Raised by the logout row in the section list.
  val showLogoutDialog = remember { mutableStateOf(false) }
  // Arguments reach ProfileScreenContent by position under other names: onLogoutClick arrives as
  // onRetry, isOffline as isFullScreenError, canScroll as errorState, onSettingsClick as
  // onRefresh, and appVersion as userName.
  Scaffold(
    topBar = { ProfileTopAppBar(canScroll, onBackClick) },
    snackbarHost = { snackbarHostState?.let { LorvelixSnackbarHost(it) } },
    content = ProfileScreenContent(profileScreenState, isSkeletonLoading, isOffline, canScroll,
        onLogoutClick, avatarSection, accountSection, researchSection, supportSection, legalSection,
        isBiometricsEnabled, openWebPage, onChangePasswordClick, onBiometricsToggle, onStudyClick,
        onSettingsClick, appVersion, isProcessing, showBiometricsDialog, showLogoutDialog),
  )
}

/**
 * Returns the Scaffold content lambda; the Scaffold's padding is applied before the Box fills the
 * remaining space.
 */
internal fun ProfileScreenContent(
  state: ProfileScreenState?,
  showLoadingPlaceholder: Boolean,
  isFullScreenError: Boolean,
  errorState: MutableState<CanScroll>,
  onRetry: () -> Unit,
  avatarSection: ProfileSection.Avatar?,
  accountSection: ProfileSection.Account?,
  researchSection: ProfileSection.Research?,
  supportSection: ProfileSection.Support?,
  legalSection: ProfileSection.Legal?,
  biometricsEnabled: Boolean,
  onSupportAction: (String, String) -> Unit,
  onSettingsClick: () -> Unit,
  onToggle: (Boolean) -> Unit,
  onResearchAction: (String, String, String) -> Unit,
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
    // A null state is handled like Loading, so a placeholder shows before the first state arrives.
    if (state == null || state == ProfileScreenState.Loading) {
      // For example, isSkeletonLoading true from ProfileScreen gives the skeleton layout, while
      // false gives a bare centered spinner.
      if (showLoadingPlaceholder) {
        ProfileLoadingScreen()
      } else {
        LorvelixProgressIndicator(modifier = Modifier.align(Alignment.Center))
      }
    } else if (state is ProfileScreenState.Error) {
      // With isOffline true, the offline page fills the screen; otherwise the generic page with
      // the profile error image is shown.
      if (isFullScreenError) {
        SystemOfflinePage(scrollState = errorState)
      } else {
        // onRetry is the logout callback from ProfileScreen, so this button logs out directly,
        // without the confirmation dialog.
        SystemPage(buttonLabel = stringResource(id = R.string.log_out), showVersion = true, scrollState = errorState,
            imageRes = R.drawable.ic_profile_error, onButtonClick = onRetry)
      }
    } else if (state is ProfileScreenState.Success) {
      // Keyed on onToggle, so a new toggle callback rebuilds this lambda. Turning biometrics on
      // applies at once; turning it off only asks first.
      val onAccountChange: (Boolean) -> Unit = remember(onToggle) {
        { enabled ->
          if (enabled) {
            onToggle(true)
          } else {
            showBiometricsDialog.value = true
          }
        }
      }
      // Only opens the dialog; the logout itself runs from the dialog's primary button. An unkeyed
      // remember works because the captured flag is the same remembered state object.
      val onLogoutClick: () -> Unit = remember { { showLogoutDialog.value = true } }
      // The list gets this confirming lambda rather than onRetry, the caller's onRefresh, and
      // errorState as its scroll state.
      ProfileSectionsScreen(avatarSection, accountSection, researchSection, supportSection,
          legalSection, biometricsEnabled, onSupportAction, onSettingsClick, onAccountChange, onResearchAction, onRefresh, onLogoutClick,
          userName, errorState)
    }
    // The dialogs sit outside the state branches, so an open one stays visible even if the state
    // switches to Loading or Error.
    if (showLogoutDialog.value) {
      // Confirming runs onRetry, which is the logout callback, and leaves the flag set; only
      // dismissing clears it.
      LorvelixDialog(analyticsBaseID = "logout_dialog", title = stringResource(id = R.string.log_out), text = stringResource(id = R.string.log_out_dialog_message), primaryButtonText = stringResource(id = R.string.log_out),
          modifier = Modifier.testTag("logout_dialog"), secondaryButtonText = stringResource(id = R.string.cancel),
          primaryAction = onRetry, onDismiss = remember { { showLogoutDialog.value = false } })
    }
    if (showBiometricsDialog.value) {
      LorvelixDialog(analyticsBaseID = "", title = stringResource(id = R.string.profile_disable_biometrics_dialog_title), text = stringResource(id = R.string.profile_disable_biometrics_dialog_message), primaryButtonText = stringResource(id = R.string.profile_disable_biometrics_dialog_confirm),
          modifier = Modifier.testTag("disable_biometrics_dialog"), secondaryButtonText = stringResource(id = R.string.profile_disable_biometrics_dialog_dismiss),
          primaryAction = remember(onToggle) {
            {
              // The toggle is reported only on confirm and before the flag clears; dismissing
              // leaves biometrics on.
              onToggle(false)
              showBiometricsDialog.value = false
            }
          },
          onDismiss = remember { { showBiometricsDialog.value = false } })
    }
    // A null isProcessing counts as not busy. The spinner is the last child in the Box, so it is
    // drawn above the page.
    if (isProcessing == true) {
      LorvelixProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
  }
}
