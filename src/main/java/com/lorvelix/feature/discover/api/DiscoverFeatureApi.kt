package com.lorvelix.feature.discover.api

import androidx.navigation.NavController
import com.lorvelix.feature.discover.DiscoverFragment
import com.lorvelix.feature.discover.DiscoverRoute

/**
 * Exposes the discover feature to other modules.
 */
public interface DiscoverFeatureApi {
  /**
   * Route code for the main discover screen
   */
  public val route: DiscoverRoute
  /**
   * Sends the given controller to the discover screen; back stack handling is left to the
   * implementation.
   */
  public fun navigateToDiscover(controller: NavController)
  /**
   * Fragment for the Discover screen
   */
  public val fragment: DiscoverFragment
}
