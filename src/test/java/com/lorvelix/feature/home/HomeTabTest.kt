package com.lorvelix.feature.home

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.feature.bundle.BundleFragment
import com.lorvelix.feature.bundle.BundleStepFragment
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.feature.survey.SurveyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The Home tab of the main host, signed in from the program's start, against the backend stand-in's bundles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeTabTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  /** Logs in on a device that is online and returns the Home tab's navigation host. */
  private fun openHome(): NavHostFragment {
    val connectivity = host.app.getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    connectivity.allNetworks.forEach { shadowOf(connectivity).setNetworkCapabilities(it, internet) }
    host.logIn(compose, "jane.doe@mail.example")
    val root = host.open(RootActivity::class.java, host.started(RootActivity::class.java))
    return root.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
  }

  /** A task card speaks its title, status and due date as one description. */
  private fun card(title: String) = compose.onNode(hasContentDescription(title, substring = true))

  private fun awaitCard(title: String) =
    host.await(compose) { compose.onAllNodes(hasContentDescription(title, substring = true)).fetchSemanticsNodes().isNotEmpty() }

  private fun shown(home: NavHostFragment) = home.childFragmentManager.primaryNavigationFragment

  /** Waits for the bundle screen inside the Home tab and returns its step shown. */
  private fun awaitStep(home: NavHostFragment): BundleStepFragment {
    host.await(compose) { (shown(home) as? BundleFragment)?.findStepFragment() != null }
    return (shown(home) as BundleFragment).findStepFragment()!!
  }

  @Test
  fun showsTheToDoFeedAndACardOpensItsBundleAtItsFirstStepInProgress() {
    val home = openHome()
    awaitCard("Join the Heart Health Study")
    card("Health check-in").assertExists()
    card("Weekly mood").performClick()
    val step = awaitStep(home)
    assertTrue(step is SurveyFragment)
  }
}
