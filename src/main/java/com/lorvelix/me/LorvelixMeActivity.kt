/*
 * Builds the main screen: inflates the root layout into the base binding's root view, resets the
 * bottom navigation menu, and makes sure a NavHostFragment sits in the content container. Its
 * controller gets a graph that starts at the home feature's start route and holds the routes each
 * injected NavigationProvider registers. Destination changes and bottom navigation selections then
 * go to listeners built on this activity.
 */
package com.lorvelix.me

import android.os.Bundle
import androidx.activity.compose.CallbackDispatcher
import androidx.navigation.NavController
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.discover.api.DiscoverFeatureApi
import com.lorvelix.feature.home.api.HomeFeatureApi
import com.lorvelix.feature.messaging.api.MessagingFeatureApi
import com.lorvelix.feature.root.databinding.RootActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The navigation-graph host: one graph of every feature's routes, starting at home, with the
 * bottom navigation's Home, Discover and Messaging tabs over it.
 */
@AndroidEntryPoint
class LorvelixMeActivity : Hilt_LorvelixMeActivity() {
  /**
   * Matches by the route's class, not its value, so two routes of one type with different
   * arguments both count as current. With no current destination the answer is false.
   */
  companion object {
    /** Whether [route]'s destination is the one [navController] shows. */
    fun isCurrentDestination(navController: NavController, route: Any): Boolean =
      navController.currentDestination?.hasRoute(route::class) == true
  }

  @Inject lateinit var homeFeatureApi: HomeFeatureApi
  @Inject lateinit var discoverFeatureApi: DiscoverFeatureApi
  @Inject lateinit var messageFeatureApi: MessagingFeatureApi
  @Inject lateinit var analyticsLogger: AnalyticsLogger
  @Inject lateinit var navigationProviders: Set<@JvmSuppressWildcards NavigationProvider>

  lateinit var binding: RootActivityBinding
  private lateinit var navController: NavController

  /**
   * Valid only once onCreate has set navController; reading it earlier throws the lateinit error.
   */
  fun getNavController(): NavController = navController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = RootActivityBinding.inflate(layoutInflater, baseBinding.rootView, true)
    // Clearing first leaves only bottom_nav_menu's items, even if the menu already held some.
    binding.bottomNavigation.menu.clear()
    binding.bottomNavigation.inflateMenu(R.menu.bottom_nav_menu)
    // After a recreation the fragment manager has already restored the earlier host. Reusing it
    // keeps its back stack instead of swapping in a new, empty host.
    val existing = supportFragmentManager.findFragmentById(R.id.content_view_container) as? NavHostFragment
    val host = existing ?: NavHostFragment()
    if (existing == null) {
      // commitNow attaches the host synchronously, so its navController can be read right below; a
      // plain commit would leave the fragment not yet created at that point.
      supportFragmentManager.beginTransaction()
        .replace(R.id.content_view_container, host)
        .setPrimaryNavigationFragment(host)
        .commitNow()
    }
    navController = host.navController
    // The graph is set on every onCreate, including after recreation. A destination is reachable
    // only if some provider registered its route.
    navController.graph = navController.createGraph(homeFeatureApi.startRoute) {
      navigationProviders.forEach { it.registerRoutes(this) }
    }
    navController.addOnDestinationChangedListener(DestinationChangedListener(this))
    binding.bottomNavigation.setOnItemSelectedListener(CallbackDispatcher(this, 0))
  }
}
