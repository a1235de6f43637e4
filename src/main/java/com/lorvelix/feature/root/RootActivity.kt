package com.lorvelix.feature.root

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.NavigationProvider
import com.lorvelix.feature.discover.api.DiscoverFeatureApi
import com.lorvelix.feature.home.api.HomeFeatureApi
import com.lorvelix.feature.messaging.api.MessagingFeatureApi
import com.lorvelix.feature.root.api.RootScreen
import com.lorvelix.feature.root.api.RootTab
import com.lorvelix.feature.root.databinding.RootActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The main host: the Home, Discover and Messaging tabs over the bottom navigation. It opens on the
 * tab in the "selected_tab" extra, else Home, and hands a deep link in the intent's data to the
 * deep-link destination that can handle it.
 */
@AndroidEntryPoint
class RootActivity : Hilt_RootActivity() {
  companion object {
    fun createIntent(context: Context, deeplink: Uri?): Intent =
      Intent(context, RootActivity::class.java).setData(deeplink)
  }

  @Inject lateinit var analyticsLogger: AnalyticsLogger
  @Inject lateinit var discoverFeatureApi: DiscoverFeatureApi
  @Inject lateinit var messagingFeatureApi: MessagingFeatureApi
  @Inject lateinit var homeFeatureApi: HomeFeatureApi
  @Inject lateinit var navigationProviders: Set<@JvmSuppressWildcards NavigationProvider>

  internal val viewModel: RootViewModel by viewModels()
  private lateinit var binding: RootActivityBinding
  private val listener = RootActivityListener(this)
  private val deepLinkLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult(), listener)

  override val isSecurityEnabled: Boolean
    get() = viewModel.securityEnabled

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The bottom navigation goes below the base frame's content container.
    binding = RootActivityBinding.inflate(layoutInflater, baseBinding.rootView, true)
    binding.bottomNavigation.setOnItemSelectedListener(listener)
    showScreen(
      viewModel.selectedScreen
        ?: IntentCompat.getParcelableExtra(intent, "selected_tab", RootScreen::class.java)
        ?: RootScreen.HOME
    )
    // Back returns to the tab shown before the current one, and leaves from the first.
    onBackPressedDispatcher.addCallback(this) {
      viewModel.screenHistory.remove(viewModel.selectedScreen)
      val previous = viewModel.screenHistory.lastOrNull()
      if (previous == null) finish() else showScreen(previous)
    }
    val deepLink = intent.data
    if (savedInstanceState == null && deepLink != null) openDeepLink(deepLink)
  }

  /** Shows the tab of [screen] and checks its bottom navigation item. */
  fun showScreen(screen: RootScreen) {
    viewModel.selectScreen(screen)
    binding.bottomNavigation.menu.findItem(menuItemId(screen)).isChecked = true
    val fragment = tabFragment(screen) ?: return
    supportFragmentManager
      .beginTransaction()
      .replace(R.id.content_view_container, fragment, screen.name)
      .setPrimaryNavigationFragment(fragment as? NavHostFragment)
      .commitNow()
    // Home is a navigation host (its cards open bundles in it): its graph holds every feature's
    // routes and starts at home.
    if (fragment is NavHostFragment) {
      fragment.navController.graph = fragment.navController.createGraph(homeFeatureApi.startRoute) {
        navigationProviders.forEach { it.registerRoutes(this) }
      }
    }
  }

  /** Results of the activities started from here or from a tab go to the tab shown (Home's inside its host). */
  override fun handleResult(result: ActivityResult) {
    val shown = supportFragmentManager.findFragmentById(R.id.content_view_container)
    ((shown as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment ?: shown).let { it as? RootTab }
      ?.onActivityResult(result)
  }

  /** Each feature gives its tab's fragment here once it is in the build. */
  private fun tabFragment(screen: RootScreen): Fragment? =
    when (screen) {
      RootScreen.HOME -> NavHostFragment()
      RootScreen.DISCOVER -> discoverFeatureApi.fragment
      RootScreen.MESSAGE -> messagingFeatureApi.getMessageThreadListFragment()
    }

  private fun menuItemId(screen: RootScreen): Int =
    when (screen) {
      RootScreen.HOME -> R.id.nav_menu_home
      RootScreen.DISCOVER -> R.id.nav_menu_discover
      RootScreen.MESSAGE -> R.id.nav_menu_messages
    }

  private fun openDeepLink(uri: Uri) {
    val destination = viewModel.deepLinkDestinations.firstOrNull { it.canHandleUri(uri) }
    if (destination == null) {
      LorvelixLogger.logInfo("No destination handles the deep link $uri.")
      return
    }
    destination.createRouter(this, uri)?.launchDeepLink(this, uri, deepLinkLauncher)
  }
}
