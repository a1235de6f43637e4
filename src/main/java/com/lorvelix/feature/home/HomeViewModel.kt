package com.lorvelix.feature.home

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.data.Card
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.network.NetworkMonitor
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import com.lorvelix.feature.root.api.RefreshType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    application: Application,
    private val bundleFeatureApi: BundleFeatureApi,
    private val networkMonitor: NetworkMonitor,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : AndroidViewModel(application) {

    /**
     * Holds the latest refresh so that the next call can cancel it before launching another.
     */
    private var refreshJob: Job? = null
    /**
     * Posted from the background dispatcher; read back during a refresh to reuse the cards of an
     * earlier Success.
     */
    val state: MutableLiveData<HomeScreenState> = MutableLiveData()

    /**
     * Cancels any running refresh, then checks connectivity and loads the todo feed, posting the
     * resulting screen state.
     */
    fun refreshTodoFeed(refreshType: RefreshType? = null) =
        refreshJob?.cancel().also {
            refreshJob =
                viewModelScope.launch(ioDispatcher) {
                    // Takes only the first emitted connectivity value, so this is a single check
                    // and not an ongoing observation.
                    val isOnline = networkMonitor.observeOnline().first()
                    if (!isOnline) {
                        LorvelixLogger.logInfo("The user is offline.")
                        state.postValue(HomeScreenState.Offline)
                        return@launch
                    }

                    // state.value can lag behind values just posted, because postValue applies
                    // them later on the main thread.
                    val existingCards: List<Card>? =
                        (state.value as? HomeScreenState.Success)?.cards
                    when {
                        // When cards are already shown and a refresh type is given, the list stays
                        // visible. Only PULL_TO_REFRESH reposts it with the indicator on. A null
                        // type or no existing cards falls through to Loading.
                        !existingCards.isNullOrEmpty() && refreshType != null -> {
                            if (refreshType == RefreshType.PULL_TO_REFRESH) {
                                state.postValue(HomeScreenState.Success(existingCards, true))
                                LorvelixLogger.logDebug("Refreshing via pull to refresh")
                            }
                        }
                        else -> {
                            state.postValue(HomeScreenState.Loading)
                            LorvelixLogger.logDebug(
                                "Fetching data like it's the first time, refreshType = $refreshType"
                            )
                        }
                    }

                    // A feed with no cards yields Empty even if hasUnsupportedBundles is set.
                    // Success always posts showPullToRefresh false, which clears the indicator.
                    bundleFeatureApi.loadTodoFeed().onSuccess { feed ->
                        when {
                            feed.cards.isEmpty() -> {
                                state.postValue(HomeScreenState.Empty)
                            }
                            feed.hasUnsupportedBundles -> {
                                state.postValue(HomeScreenState.UpdateApp)
                            }
                            else -> {
                                state.postValue(HomeScreenState.Success(feed.cards, false))
                            }
                        }
                    }
                        .onFailure { error ->
                            LorvelixLogger.logErrorWithCause("Failed to refresh todo feed", error)
                            state.postValue(HomeScreenState.Error())
                        }
                }
        }
}
