/*
 * Registers DiscoverFragment as the fragment destination for DiscoverRoute in the app's navigation
 * graph.
 */
package com.lorvelix.feature.discover

import androidx.navigation.NavGraphBuilder
import androidx.navigation.fragment.fragment
import com.lorvelix.core.platform.NavigationProvider

object DiscoverNavigationProvider : NavigationProvider {
  override fun registerRoutes(navGraphBuilder: NavGraphBuilder) {
    navGraphBuilder.fragment<DiscoverFragment, DiscoverRoute>()
  }
}
