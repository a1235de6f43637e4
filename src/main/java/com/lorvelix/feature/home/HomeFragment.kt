package com.lorvelix.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.design.showLorvelixSnackbar
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import com.lorvelix.feature.bundle.api.BundleResult
import com.lorvelix.feature.home.api.HomeFeatureApi
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi
import com.lorvelix.feature.profile.api.ProfileFeatureApi
import com.lorvelix.feature.root.api.RefreshType
import com.lorvelix.feature.root.api.RootTab
import com.lorvelix.feature.security.api.LockoutEnrollmentDialogState
import com.lorvelix.feature.security.api.SecurityFeatureApi
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The Home tab: the to-do feed, whose cards open their bundles. */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), RootTab {
  @Inject lateinit var homeFeatureApi: HomeFeatureApi
  @Inject lateinit var bundleFeatureApi: BundleFeatureApi
  @Inject lateinit var analyticsLogger: AnalyticsLogger
  @Inject lateinit var notificationsFeatureApi: NotificationsFeatureApi
  @Inject lateinit var profileFeatureApi: ProfileFeatureApi
  @Inject lateinit var securityFeatureApi: SecurityFeatureApi

  /** The notification permission prompt: after a completed bundle, or once the permission is revoked. */
  private var permissionPrompt by mutableStateOf(NotificationPermissionDialogState.NOT_SHOWN)

  /** The biometric enrollment prompt, when the security feature's rules say that it is due. */
  private var enrollmentPrompt by mutableStateOf<LockoutEnrollmentDialogState?>(null)

  /** Opens the profile (its button, the enrollment snackbar's action); its result comes back here. */
  private val profileLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onActivityResult(it) }

  val homeViewModel: HomeViewModel by viewModels()

  internal val snackbarHostState = SnackbarHostState()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController = findNavController()
    bundleFeatureApi.registerResultListeners(navController, viewLifecycleOwner, BundleResultObserver(this, navController))
    if (homeViewModel.state.value == null) homeViewModel.refreshTodoFeed()
    // Home's view is made again when a bundle closes over it.
    viewLifecycleOwner.lifecycleScope.launch { permissionPrompt = notificationsFeatureApi.getPermissionState() }
    viewLifecycleOwner.lifecycleScope.launch { enrollmentPrompt = securityFeatureApi.loadSecurityStatus() }
  }

  /**
   * A bundle opened in its own activity (a deep link) ends as one in the tab does: 1 exit, 2 not
   * found. The profile's changed capabilities (ProfileActivity.RESULT_CAPABILITIES_UPDATED, 100)
   * refresh the feed; other results are no bundle's.
   */
  override fun onActivityResult(result: ActivityResult) {
    when (result.resultCode) {
      1 -> BundleResultObserver(this, findNavController())
        .onChanged(BundleResult.BundleExit(result.data?.getStringExtra("bundle_snackbar_message")))
      2 -> BundleResultObserver(this, findNavController()).onChanged(BundleResult.BundleNotFound)
      100 -> refresh()
    }
  }

  override fun refresh() {
    homeViewModel.refreshTodoFeed(RefreshType.SILENT)
  }

  @Composable
  override fun ContentView() {
    val state by homeViewModel.state.observeAsState()
    LorvelixScreen(analyticsLogger, HomeAnalyticsScreenID) {
      HomeScreen(
        state = state,
        onCardClick = { card -> bundleFeatureApi.navigateToStep(findNavController(), card.bundleId) },
        onRetry = { homeViewModel.refreshTodoFeed() },
        onRefresh = { homeViewModel.refreshTodoFeed(RefreshType.PULL_TO_REFRESH) },
        onProfileClick = { profileFeatureApi.openProfileSettings(requireContext(), profileLauncher) },
        onUpdateClick = {
          startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}")))
        },
        snackbarHostState = snackbarHostState,
      )
      if (permissionPrompt != NotificationPermissionDialogState.NOT_SHOWN) {
        notificationsFeatureApi.showPermissionDialog(permissionPrompt) {
          permissionPrompt = NotificationPermissionDialogState.NOT_SHOWN
        }
      }
      enrollmentPrompt?.let { prompt ->
        securityFeatureApi.BiometricEnrollmentDialog(prompt, onDismiss = { enrollmentPrompt = null }) { snackbar ->
          lifecycleScope.launch {
            showLorvelixSnackbar(snackbarHostState, snackbar.message, snackbar.action) { snackbar.onActionClicked?.invoke(profileLauncher) }
          }
        }
      }
    }
  }
}

/** Shows the message that a bundle handed back when it ended. */
internal suspend fun showBundleExitMessage(homeFragment: HomeFragment, message: String) =
  showLorvelixSnackbar(homeFragment.snackbarHostState, message)
