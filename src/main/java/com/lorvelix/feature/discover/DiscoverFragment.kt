/*
 * Shows the discover tab's content cards in Compose, backed by a view model shared with the host
 * activity. Content is refreshed when the fragment is created, when the tab is refreshed, when an
 * activity result arrives and on pull-to-refresh. Each card click is first recorded in the view
 * model, then its action is handled. External URLs open in an in-app activity when PDF rendering
 * is enabled, otherwise in a Custom Tab, with a snackbar if no app can open it. Feature flags
 * decide skeleton loading, PDF rendering and the assistant card.
 */
package com.lorvelix.feature.discover

import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.flags.ASSISTANT
import com.lorvelix.core.flags.DISCOVER_PDF_RENDERING
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.SKELETON_LOADING
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.assistant.api.AssistantFeatureApi
import com.lorvelix.feature.root.api.RefreshType
import com.lorvelix.feature.root.api.RootTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(), RootTab {
  @Inject lateinit var localFeatureFlags: LocalFeatureFlags
  @Inject lateinit var assistantFeatureApi: AssistantFeatureApi
  @Inject lateinit var analyticsLogger: AnalyticsLogger

  /**
   * activityViewModels scopes the view model to the host activity, so its state outlives this
   * fragment and is shared with other fragments of that activity.
   */
  internal val viewModel: DiscoverViewModel by activityViewModels()

  /**
   * Every activity result triggers a refresh with no refresh type, whatever the result holds.
   */
  override fun onActivityResult(result: ActivityResult) {
    LorvelixLogger.logDebug("Refreshing discover content after bundle completion.")
    viewModel.refresh(null)
  }

  /**
   * RootTab refreshes use the SILENT type.
   */
  override fun refresh() {
    LorvelixLogger.logDebug("Refreshing discover content.")
    viewModel.refresh(RefreshType.SILENT)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Runs on each creation, including recreation, so held data is requested again.
    viewModel.refresh(null)
  }

  @Composable
  override fun Content() {
    val screenState: DiscoverScreenState? by viewModel.screenState.observeAsState()
    // Skeleton loading starts as true until the flag emits, while the flags below start as false,
    // so skeletons show at once and PDF rendering and the assistant card stay off until confirmed.
    val skeletonLoadingEnabled: Boolean by
      localFeatureFlags.isFeatureEnabled(SKELETON_LOADING).collectAsStateWithLifecycle(true)
    val isPdfRenderingEnabled: Boolean by
      localFeatureFlags
        .isFeatureEnabled(DISCOVER_PDF_RENDERING.flag)
        .collectAsState(initial = false)

    val isAssistantEnabled: Boolean by
      localFeatureFlags.isFeatureEnabled(ASSISTANT.flag).collectAsState(initial = false)
    // remember keeps one host across recompositions, shared by the screen and the error path
    // below.
    val snackbarHostState = remember { SnackbarHostState() }

    LorvelixScreen(analyticsLogger, DiscoverAnalyticsScreenID) {
      DiscoverScreen(
        state = screenState,
        onCardClick = {
          viewModel.recordEducationCardInteraction(it.id)
          when (val action = it.action) {
            is ContentCardAction.ExternalUrl -> {
              // The in-app activity also receives the card title.
              if (isPdfRenderingEnabled) {
                requireContext().startActivity(
                  DiscoverExternalContentActivity.forUrl(requireContext(), it.title, action.url)
                )
              } else {
                // setShowTitle(false) keeps the page title out of the Custom Tab toolbar.
                CustomTabsIntent.Builder()
                  .setShowTitle(false)
                  .build()
                  .apply {
                    try {
                      launchUrl(requireContext(), Uri.parse(action.url))
                    } catch (e: ActivityNotFoundException) {
                      LorvelixLogger.logErrorWithCause(
                        "Unable to launch activity for showing JITE content.",
                        e
                      )
                      // showSnackbar suspends, and the click handler is not a coroutine, so it
                      // needs a scope.
                      viewModel.viewModelScope.launch {
                        snackbarHostState.showSnackbar(getString(R.string.content_unavailable))
                      }
                    }
                  }
              }
            }
            // NoOp cards are still recorded above but do nothing else.
            ContentCardAction.NoOp -> {}
          }
        },
        onRefresh = { viewModel.refresh(RefreshType.PULL_TO_REFRESH) },
        showLoadingPage = skeletonLoadingEnabled,
        showAssistantCard = isAssistantEnabled,
        onClickAssistantOption = {
          assistantFeatureApi.launchAssistant(requireActivity(), resultLauncher)
        },
        snackbarHostState = snackbarHostState,
      )
    }
  }
}
