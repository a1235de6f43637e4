package com.lorvelix.feature.home

import com.lorvelix.core.data.Card

/** Represents the state for the Home screen. */
sealed class HomeScreenState {
    /** State when the screen is loading. */
    data object Loading : HomeScreenState()

    /** State when there is an error loading the feed. */
    data class Error(val message: Int = com.lorvelix.core.content.R.string.error_message_generic) :
        HomeScreenState()

    /** State when the user has no cards. */
    data object Empty : HomeScreenState()

    /** State when the user is offline. */
    data object Offline : HomeScreenState()

    /**
     * Indicates that the user must update the app to support some bundles
     */
    data object UpdateApp : HomeScreenState()

    /** State when the feed is successfully loaded with cards. */
    data class Success(val cards: List<Card>, val showPullToRefresh: Boolean) : HomeScreenState()
}
