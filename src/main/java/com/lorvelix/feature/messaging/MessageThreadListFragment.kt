/*
 * Shows the messaging thread list as a root tab, drawing the Compose screen from the view model's
 * LiveData and a feature flag. Reloads come from the root tab's refresh call, from
 * pull-to-refresh, and from FCM thread events collected while the fragment is started. Opening or
 * creating a thread launches an activity through one shared result launcher, whose result goes to
 * MessageThreadListResultCallback. The first load runs in onCreateView, but only when the view
 * model has no thread list job yet.
 */
package com.lorvelix.feature.messaging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.SKELETON_LOADING
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.feature.messaging.data.Organization
import com.lorvelix.feature.messaging.fcm.MessagingFCMHandler
import com.lorvelix.feature.root.api.RefreshType
import com.lorvelix.feature.root.api.RootTab
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MessageThreadListFragment :
    Hilt_MessageThreadListFragment(),
    RootTab {
    internal val viewModel: MessageThreadListViewModel by viewModels()

    @Inject
    lateinit var fcmHandler: MessagingFCMHandler

    @Inject
    lateinit var localFeatureFlags: LocalFeatureFlags

    @Inject
    lateinit var analyticsLogger: AnalyticsLogger

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created; both thread screens report back through here.
     */
    private val activityResultLauncher = registerForActivityResult(MessageThreadListActivityResultContract()) {
        this.onActivityResult(it)
    }

    override fun onActivityResult(result: ActivityResult) {
        // The extra is cast with as?, so a missing result or one of another type reaches the
        // callback as null; a new callback is built for each result.
        @Suppress("DEPRECATION")
        MessageThreadListResultCallback(this)
            .onActivityResult(result.data?.getSerializableExtra("activityResult") as? MessageThreadListActivityResult)
    }

    override fun refresh() {
        viewModel.refresh(RefreshType.SILENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // repeatOnLifecycle cancels collection when the fragment stops and restarts it on start,
        // so thread events sent while stopped trigger no reload here.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                fcmHandler.sharedThreadEvents.collect {
                    // forceRefresh makes each event reload all threads, even if data is already
                    // loaded.
                    viewModel.refresh(RefreshType.SILENT, forceRefresh = true)
                    LorvelixLogger.logDebug("Got NewMessage, refreshing all threads")
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view model observes the view's lifecycle, not the fragment's, and is registered
        // again each time a new view is created.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        // A view rebuilt while the fragment is kept, as on return from the back stack, finds the
        // job set and skips a second full load.
        if (viewModel.threadListJob == null) {
            viewModel.refresh()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @Composable
    override fun Content() {
        // observeAsState yields null until the LiveData holds a value, so the screen must handle a
        // null state and refreshing flag.
        val screenState by viewModel.screenState.observeAsState()
        val refreshing by viewModel.refreshing.observeAsState()
        // Starts as true, so the skeleton shows until the flag flow emits its first value.
        val skeletonLoading by localFeatureFlags.isFeatureEnabled(SKELETON_LOADING).collectAsStateWithLifecycle(
            initialValue = true,
        )
        LorvelixScreen(analyticsLogger = analyticsLogger, MessagingAnalyticsScreenID) {
            MessageThreadListScreen(
                screenState,
                viewModel.oneTimeErrors,
                onRefresh = { viewModel.refresh(RefreshType.PULL_TO_REFRESH) },
                onThreadClick = { thread ->
                    activityResultLauncher.launch(
                        MessageThreadActivity.createIntent(
                            requireContext(),
                            thread.id,
                            viewModel.threadData?.organizationMap?.get(thread.organizationId) ?: viewModel.threadData?.organizationMap?.values?.firstOrNull() ?: Organization.fromContext(
                                requireContext(),
                            ),
                            participantInitials = viewModel.threadData?.participantInitials.orEmpty(),
                        ),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()),
                    )
                },
                onCreateThread = {
                    val organizations = viewModel.threadData?.organizationMap?.values?.toList().orEmpty()
                    activityResultLauncher.launch(
                        MessageCreateThreadActivity.createIntent(
                            requireContext(),
                            if (organizations.isEmpty()) {
                                // With no organizations loaded, the new thread falls back to the
                                // context default. Opening an existing thread goes further down a
                                // chain: the thread's own organization, then any known one, then
                                // the same default.
                                LorvelixLogger.logError("Using the default organization because none were found")
                                Organization.fromContext(requireContext()) // fallback to default
                            } else {
                                organizations.first()
                            },
                            participantInitials = viewModel.threadData?.participantInitials ?: "",
                        ),
                        ActivityOptionsCompat.makeSceneTransitionAnimation(requireActivity()),
                    )
                },
                seenThreadIdsFlow = viewModel.unreadThreads,
                isRefreshing = refreshing,
                showLoadingState = skeletonLoading,
            )
        }
    }
}
