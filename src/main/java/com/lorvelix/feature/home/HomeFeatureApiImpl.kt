/*
 * Implements the home feature's public API. It hands out fresh home and invalid-deep-link
 * fragments and their routes, and navigates to either screen through a caller-supplied
 * NavController.
 */
package com.lorvelix.feature.home

import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.lorvelix.feature.home.api.HomeFeatureApi

internal class HomeFeatureApiImpl : HomeFeatureApi {

  /**
   * Because this is a getter, each read builds a new HomeFragment instead of sharing one.
   */
  override val homeFragment: HomeFragment
    get() = HomeFragment()
  override val startRoute: HomeRoute
    get() = HomeRoute
  override val homeRoute: HomeRoute
    get() = HomeRoute

  override fun navigateToHome(controller: NavController) {
    controller.navigate(
      route = HomeRoute,
      navOptions = navOptions {
        launchSingleTop = true
        // Together with launchSingleTop, this pops any existing HomeRoute entry and everything
        // above it, so the back stack keeps one home entry.
        popUpTo(HomeRoute) { inclusive = true }
      }
    )
  }

  override val invalidDeepLinkFragment: HomeInvalidDeepLinkFragment
    get() = HomeInvalidDeepLinkFragment()
  override val invalidDeepLinkRoute: HomeInvalidDeepLinkRoute
    get() = HomeInvalidDeepLinkRoute

  override fun navigateToInvalidDeepLink(controller: NavController) {
    controller.navigate(HomeInvalidDeepLinkRoute)
  }
}
