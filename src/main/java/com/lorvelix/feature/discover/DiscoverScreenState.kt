package com.lorvelix.feature.discover

/** State of the screen */
sealed class DiscoverScreenState {
  /** The screen is loading. */
  object Loading : DiscoverScreenState()

  /** The screen is offline. */
  object Offline : DiscoverScreenState()

  /** The screen is successfully loaded. */
  data class Success(
    val pageTitle: Int,
    val forYouSectionTitle: Int,
    val cards: List<ContentCard>,
    val showPullToRefresh: Boolean,
  ) : DiscoverScreenState()

  /** The screen is in an error state. */
  object Error : DiscoverScreenState()
}
