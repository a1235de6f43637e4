package com.lorvelix.feature.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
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
import com.lorvelix.feature.home.api.HomeFeatureApi
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi
import com.lorvelix.feature.root.api.RefreshType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The Home tab: the to-do feed, whose cards open their bundles. */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
  @Inject lateinit var homeFeatureApi: HomeFeatureApi
  @Inject lateinit var bundleFeatureApi: BundleFeatureApi
  @Inject lateinit var analyticsLogger: AnalyticsLogger
  @Inject lateinit var notificationsFeatureApi: NotificationsFeatureApi

  /** The notification permission prompt: after a completed bundle, or once the permission is revoked. */
  private var permissionPrompt by mutableStateOf(NotificationPermissionDialogState.NOT_SHOWN)

  val homeViewModel: HomeViewModel by viewModels()

  internal val snackbarHostState = SnackbarHostState()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val navController = findNavController()
    bundleFeatureApi.registerResultListeners(navController, viewLifecycleOwner, BundleResultObserver(this, navController))
    if (homeViewModel.state.value == null) homeViewModel.refreshTodoFeed()
    // Home's view is made again when a bundle closes over it.
    viewLifecycleOwner.lifecycleScope.launch { permissionPrompt = notificationsFeatureApi.getPermissionState() }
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
        onProfileClick = {},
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
    }
  }
}

/** Shows the message that a bundle handed back when it ended. */
internal suspend fun showBundleExitMessage(homeFragment: HomeFragment, message: String) =
  showLorvelixSnackbar(homeFragment.snackbarHostState, message)
