package com.lorvelix.feature.home

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.bundle.api.BundleResult
import kotlinx.coroutines.launch

/**
 * Observes [BundleResult] values from the bundle flow and refreshes the home feed or navigates to
 * an invalid deep link page when a bundle is not found.
 */
class BundleResultObserver(
  private val homeFragment: HomeFragment,
  private val navController: NavController,
) : Observer<BundleResult> {
  /**
   * Only BundleExit and BundleNotFound act; any other result is ignored.
   */
  override fun onChanged(result: BundleResult) {
    if (result is BundleResult.BundleExit) {
      LorvelixLogger.logInfo("Refreshing to-do feed after bundle completion.")
      // The feed is refreshed on every exit, even when there is no message to show.
      homeFragment.homeViewModel.refreshTodoFeed()
      val messageToDisplay = result.snackbarMessage
      if (!messageToDisplay.isNullOrEmpty()) {
        // Launched in the fragment's lifecycle scope, so showing the message is cancelled if the
        // fragment is destroyed first.
        homeFragment.lifecycleScope.launch { showBundleExitMessage(homeFragment, messageToDisplay) }
      }
    } else if (result == BundleResult.BundleNotFound) {
      homeFragment.homeFeatureApi.navigateToInvalidDeepLink(navController)
    }
  }
}
