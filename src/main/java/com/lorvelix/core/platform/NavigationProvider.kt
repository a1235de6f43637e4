package com.lorvelix.core.platform

import androidx.navigation.NavGraphBuilder

/** Contributes a set of routes for a given location in the app's navigation graph. */
interface NavigationProvider {
  /**
   * Adds this provider's routes into the supplied graph builder.
   */
  fun registerRoutes(navGraphBuilder: NavGraphBuilder)
}
