/*
 * Holds the Discover screen's state in a LiveData and loads the content cards into it. The init
 * block listens to bundle results, and each bundle exit triggers two full reloads spaced by a
 * fixed delay. Each refresh cancels the load still in flight, checks connectivity once and then
 * posts Offline, Loading or a pull-to-refresh copy of the current content. It then fetches the
 * cards, maps them to screen models and posts Success or Error. Recording a card interaction runs
 * separately and only logs its outcome.
 */
package com.lorvelix.feature.discover

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.network.NetworkMonitor
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.bundle.BundleFeatureApiImpl
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import com.lorvelix.feature.bundle.api.BundleResult
import com.lorvelix.feature.root.api.RefreshType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import raldano.app.bff.api.v1.DiscoverServiceOuterClass.ContentCard.ActionCase

/** Amount of time to wait before the optimistic discover content refresh, in milliseconds. */
private const val OPTIMISTIC_REFRESH_DELAY_MS = 10_000L

/**
 * Lifecycle-aware holder of the data required to render the Discover screen.
 */
@HiltViewModel
internal class DiscoverViewModel @Inject constructor(
    private val repository: DiscoverRepository,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val networkMonitor: NetworkMonitor,
    bundleFeatureApiImpl: BundleFeatureApiImpl,
    application: Application
) : AndroidViewModel(application) {

    /** Facade for the bundle feature. */
    private val bundleFeatureApi: BundleFeatureApi = bundleFeatureApiImpl

    /** The underlying data backing the state of the screen. */
    val screenState = MutableLiveData<DiscoverScreenState>()

    /** The running content load, cancelled when a new load starts. */
    private var loadJob: Job? = null

    /**
     * The collector stays active for the life of viewModelScope and handles results one at a time,
     * so the next result waits until the current handling, including its delay, finishes.
     */
    init {
        viewModelScope.launch {
            bundleFeatureApi.observeResults().collect { result ->
                handleBundleResult(result)
            }
        }
    }

    /** Callback for the completion of a bundle flow. */
    private suspend fun handleBundleResult(result: BundleResult) {
        // Every other result type is ignored.
        if (result is BundleResult.BundleExit) {
            LorvelixLogger.logError("Refreshing discover content after bundle completion.")
            // A null refresh type always takes the full-load branch in refresh, so the Loading
            // state is shown even when content is already on screen.
            refresh(null)
            // Refresh once more after a delay as an optimistic retry.
            delay(OPTIMISTIC_REFRESH_DELAY_MS)
            // This call cancels the first reload if it is still running.
            refresh(null)
        }
    }

    /** Asynchronously loads the content of the discover screen. */
    fun refresh(refreshType: RefreshType?) {
        // Only the newest load is meant to post state, so a slower older request should not
        // overwrite newer content.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(ioDispatcher) {
            // first() reads only the current connectivity value. Coming back online later does not
            // restart the load by itself.
            val isOnline = networkMonitor.observeOnline().first()
            if (!isOnline) {
                LorvelixLogger.logInfo("The user is offline.")
                screenState.postValue(DiscoverScreenState.Offline)
                return@launch
            }

            // Only display the loading indicator to the user when performing the initial load.
            // Otherwise display another indication of content refreshing.
            val currentScreenState = screenState.value
            // The branches work as follows. If there is no Success yet, or the type is null, the
            // screen shows Loading. If there is a Success and the type is PULL_TO_REFRESH, the
            // screen shows the pull indicator over the old cards. If there is a Success and the
            // type is any other non-null value, the state is left alone until the fetch finishes.
            if (currentScreenState !is DiscoverScreenState.Success || refreshType == null) {
                screenState.postValue(DiscoverScreenState.Loading)
                LorvelixLogger.logDebug("Fetching data like it's the first time, refreshType = $refreshType")
            } else if (refreshType == RefreshType.PULL_TO_REFRESH) {
                // The existing titles and cards are copied so the content stays visible while the
                // indicator is shown.
                screenState.postValue(
                    DiscoverScreenState.Success(
                        showPullToRefresh = true,
                        pageTitle = currentScreenState.pageTitle,
                        forYouSectionTitle = currentScreenState.forYouSectionTitle,
                        cards = currentScreenState.cards
                    )
                )
                LorvelixLogger.logDebug("Refreshing via pull to refresh")
            }

            // The result is a success-or-failure wrapper, and exactly one of the two callbacks
            // below runs.
            val listDiscoverCardsResultEither = repository.listDiscoverCards()

            listDiscoverCardsResultEither
                .onSuccess { response ->
                    val contentCards = response.contentCardsList.map { apiCard ->
                        ContentCard(
                            id = apiCard.id,
                            title = apiCard.title,
                            sourceName = apiCard.sourceName,
                            action = when (apiCard.actionCase) {
                                ActionCase.EXTERNAL_URL -> ContentCardAction.ExternalUrl(apiCard.externalUrl)
                                // A null case is also treated as no action, so a card without a
                                // usable action still renders but does nothing when tapped.
                                ActionCase.ACTION_NOT_SET, null -> ContentCardAction.NoOp
                            },
                            elapsedTimeString = apiCard.elapsedTime,
                            headerImageBytes = apiCard.headerImage.toByteArray()
                        )
                    }

                    // This always resets showPullToRefresh to false, which ends the pull
                    // indicator. The titles are string resource IDs, not text.
                    screenState.postValue(
                        DiscoverScreenState.Success(
                            showPullToRefresh = false,
                            pageTitle = R.string.discover_page_title,
                            forYouSectionTitle = R.string.discover_for_you_header_label,
                            cards = contentCards
                        )
                    )
                }
                .onFailure { error ->
                    LorvelixLogger.logErrorWithCause(
                        "There was a problem loading content for the discover feed.",
                        error
                    )
                    // Error replaces whatever content was shown before, including cards from an
                    // earlier success.
                    screenState.postValue(DiscoverScreenState.Error)
                }
        }
    }

    /** Asynchronously records that the user interacted with the given education card. */
    fun recordEducationCardInteraction(cardId: String) {
        // This runs on the scope's default dispatcher rather than ioDispatcher. It is not tracked
        // by loadJob, so a refresh does not cancel it.
        viewModelScope.launch {
            val recordEducationCardInteraction =
                repository.recordContentCardInteraction(cardId)

            recordEducationCardInteraction
                .onSuccess { LorvelixLogger.logError("Education card interaction recorded for card=$cardId") }
                .onFailure { error ->
                    LorvelixLogger.logErrorWithCause(
                        "Failed to record education card interaction for card=$cardId",
                        error
                    )
                }
        }
    }
}
