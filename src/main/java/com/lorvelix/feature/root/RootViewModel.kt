/*
 * Holds RootActivity's state across configuration changes: the injected saved state, deep link
 * destinations and security flag, plus the tab history and the current selection.
 */
package com.lorvelix.feature.root

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lorvelix.core.platform.DeepLinkDestination
import com.lorvelix.feature.root.api.RootScreen
import com.lorvelix.feature.security.api.SecurityFeatureApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The internal ViewModel for [RootActivity]. */
@HiltViewModel
internal class RootViewModel @Inject constructor(
  savedStateHandle: SavedStateHandle,
  deepLinkDestinations: Set<@JvmSuppressWildcards DeepLinkDestination>,
  securityApi: SecurityFeatureApi,
) : ViewModel() {
  /**
   * Keeps insertion order and drops duplicates, so a reselected screen keeps its first position;
   * for example, HOME, DISCOVER, HOME gives [HOME, DISCOVER].
   */
  internal val screenHistory = LinkedHashSet<RootScreen>()
  /**
   * Stays null until selectScreen is first called.
   */
  internal var selectedScreen: RootScreen? = null
    private set
  internal val savedStateHandle: SavedStateHandle = savedStateHandle
  internal val deepLinkDestinations: Set<DeepLinkDestination> = deepLinkDestinations
  internal val securityEnabled = securityApi.isEnabled

  /** Makes [screen] the selected one and records it in the history. */
  internal fun selectScreen(screen: RootScreen) {
    screenHistory.add(screen)
    selectedScreen = screen
  }
}
