/*
 * Exposes the discover feature to other modules: its route, a fresh fragment on every access, and
 * navigation to that route.
 */
package com.lorvelix.feature.discover

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.lorvelix.feature.discover.api.DiscoverFeatureApi

class DiscoverFeatureApiImpl : DiscoverFeatureApi {

  override val route: DiscoverRoute
    get() = DiscoverRoute

  override val fragment: DiscoverFragment
    get() = DiscoverFragment()

  override fun navigateToDiscover(navController: NavController) {
    // Popping up to DiscoverRoute inclusively removes the current discover entry before pushing a
    // new one, so calling this again does not stack a second discover entry on top.
    navController.navigate(
      route = DiscoverRoute,
      navOptions = navOptions { popUpTo(DiscoverRoute) { inclusive = true } },
    )
  }
}
