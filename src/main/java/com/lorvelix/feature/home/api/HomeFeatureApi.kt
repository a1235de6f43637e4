package com.lorvelix.feature.home.api

import androidx.navigation.NavController
import com.lorvelix.feature.home.HomeFragment
import com.lorvelix.feature.home.HomeInvalidDeepLinkFragment
import com.lorvelix.feature.home.HomeInvalidDeepLinkRoute
import com.lorvelix.feature.home.HomeRoute

/**
 * Public interface for the home feature, providing navigation destinations and their corresponding
 * fragments for use by other modules.
 */
interface HomeFeatureApi {
  val homeRoute: HomeRoute
  /**
   * Same type as homeRoute but declared separately, so the start destination may differ from home.
   */
  val startRoute: HomeRoute
  val homeFragment: HomeFragment
  val invalidDeepLinkRoute: HomeInvalidDeepLinkRoute
  val invalidDeepLinkFragment: HomeInvalidDeepLinkFragment

  /**
   * Navigation runs on the NavController passed in by the caller.
   */
  fun navigateToHome(navController: NavController)

  fun navigateToInvalidDeepLink(navController: NavController)
}
