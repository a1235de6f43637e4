/*
 * Tests the Home tab of RootActivity through AppHost: openRoot marks every current network online,
 * logs in, optionally with a deep link, and builds RootActivity from the request login left.
 * Bundles opened from cards show inside the tab's NavHostFragment, so awaitStep polls its primary
 * navigation fragment for a BundleFragment with a step. Activity results are fed back to
 * RootActivity by hand with receiveResult, since Robolectric does not deliver them. The feed is
 * read through card content descriptions.
 */
package com.lorvelix.feature.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.navigation.fragment.NavHostFragment
import com.auth0.android.provider.AuthenticationActivity
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.feature.bundle.BundleActivity
import com.lorvelix.feature.bundle.BundleFragment
import com.lorvelix.feature.bundle.BundleStepFragment
import com.lorvelix.feature.profile.ProfileActivity
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.feature.setup.SetupActivity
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
import timber.log.Timber

/** The Home tab of the main host, signed in from the program's start, against the backend stand-in's bundles. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class HomeTabTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  /** The Home tab's navigation host, after logging in. */
  private fun openHome(): NavHostFragment = openRoot().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()

  /** Logs in on a device that is online, with the deep link [link], and returns the main host. */
  private fun openRoot(link: Uri? = null): RootActivity {
    // Each network already known gets fresh capabilities holding just INTERNET, so the app sees
    // the device online before login.
    val connectivity = host.app.getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    connectivity.allNetworks.forEach { shadowOf(connectivity).setNetworkCapabilities(it, internet) }
    host.logIn(compose, "jane.doe@mail.example", link)
    return host.open(RootActivity::class.java, host.started(RootActivity::class.java))
  }

  /** A task card speaks its title, status and due date as one description. */
  private fun card(title: String) = compose.onNode(hasContentDescription(title, substring = true))

  private fun awaitCard(title: String) =
    host.await(compose) { compose.onAllNodes(hasContentDescription(title, substring = true)).fetchSemanticsNodes().isNotEmpty() }

  /**
   * The primary navigation fragment is the destination the nav host currently shows.
   */
  private fun shown(home: NavHostFragment) = home.childFragmentManager.primaryNavigationFragment

  /** Waits for the bundle screen inside the Home tab and returns its step shown. */
  private fun awaitStep(home: NavHostFragment): BundleStepFragment {
    // Waits for both the bundle screen and its step, since the step fragment appears after the
    // BundleFragment itself.
    host.await(compose) { (shown(home) as? BundleFragment)?.findStepFragment() != null }
    return (shown(home) as BundleFragment).findStepFragment()!!
  }

  /** Taps Home's profile button and returns the request that opens the profile. */
  private fun openProfile(): Intent {
    compose.onNodeWithTag("ProfileButton").performClick()
    return host.started(ProfileActivity::class.java)
  }

  @Test
  fun showsTheToDoFeedAndACardOpensItsBundleAtItsFirstStepInProgress() {
    val home = openHome()
    awaitCard("Join the Heart Health Study")
    card("Health check-in").assertExists()
    card("Weekly mood").performClick()
    val step = awaitStep(home)
    // The Weekly mood card opens on a survey step.
    assertTrue(step is SurveyFragment)
  }

  @Test
  fun aBundleThatEndsRefreshesTheFeedAndShowsItsMessage() {
    val home = openHome()
    awaitCard("Weekly mood")
    card("Weekly mood").performClick()
    val step = awaitStep(home)
    // The backend closes the bundle once its last step is submitted.
    host.bff.state.bundles.remove("bundles/weekly-mood")
    step.completeStep("Thanks for checking in")
    host.await(compose) { compose.onAllNodesWithText("Thanks for checking in").fetchSemanticsNodes().isNotEmpty() }
    // Once the bundle ends, the nav host is back on HomeFragment.
    assertTrue(shown(home) is HomeFragment)
    awaitCard("Health check-in")
    host.await(compose) { compose.onAllNodes(hasContentDescription("Weekly mood", substring = true)).fetchSemanticsNodes().isEmpty() }
  }

  @Test
  fun aBundleLinkOpensTheBundleAndOneNotFoundShowsTheInvalidLinkPage() {
    // The link names bundles/retired, which the test expects BffServer not to find.
    val root = openRoot(Uri.parse("https://app.lorvelix.example/bundle?bundle=bundles/retired"))
    val request = host.started(BundleActivity::class.java)
    assertEquals("bundles/retired", request.getStringExtra("bundle_name"))
    val bundle = host.open(BundleActivity::class.java, request)
    host.await(compose) { bundle.isFinishing }
    // receiveResult hands the finished BundleActivity's result code and intent to RootActivity,
    // which then shows the invalid link page.
    shadowOf(root).receiveResult(request, shadowOf(bundle).resultCode, shadowOf(bundle).resultIntent)
    host.await(compose) { compose.onAllNodesWithTag("INVALID_DEEP_LINK_SCREEN").fetchSemanticsNodes().isNotEmpty() }
  }

  @Test
  fun offlineShowsTheOfflinePageAndAPullBringsTheFeedOnceOnline() {
    val connectivity = shadowOf(host.app.getSystemService(ConnectivityManager::class.java))
    connectivity.setDefaultNetworkActive(false)
    openHome()
    host.await(compose) { compose.onAllNodesWithTag("full_page_offline_screen").fetchSemanticsNodes().isNotEmpty() }

    connectivity.setDefaultNetworkActive(true)
    compose.onNodeWithTag("HomeScreen").performTouchInput { swipeDown() }
    awaitCard("Weekly mood")
  }

  @Test
  fun theProfileButtonOpensTheProfileWhoseLogoutReturnsToSetup() {
    openRoot()
    awaitCard("Weekly mood")
    val profile = host.open(ProfileActivity::class.java, openProfile())
    host.await(compose) { compose.onAllNodesWithText("Jane Doe").fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithTag("logout_button").performClick()
    compose.onNodeWithTag("logout_dialog").assertExists()
    compose.onNodeWithTag("primary_button").performClick()
    // Logout opens the browser sign-out page; the wait ensures it has started before SignInHost
    // plays it.
    SignInHost.waitFor { shadowOf(host.app).peekNextStartedActivity()?.component?.className == AuthenticationActivity::class.java.name }
    host.signIn.signOut()
    host.await(compose) { profile.isFinishing }
    host.started(SetupActivity::class.java)
  }

  @Test
  fun theProfilesChangedCapabilitiesRefreshTheFeedAndItsOtherResultsAreNoBundleExit() {
    val root = openRoot()
    awaitCard("Weekly mood")
    val logged = mutableListOf<String>()
    // The tree captures every Timber message, and the finally block uproots it so it cannot leak
    // into other tests.
    val tree = object : Timber.Tree() {
      override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
    }
    Timber.plant(tree)
    try {
      // Removed before either result, so only a refresh of the feed can make the card disappear.
      host.bff.state.bundles.remove("bundles/weekly-mood")
      shadowOf(root).receiveResult(openProfile(), Activity.RESULT_CANCELED, null)
      // A cancelled profile result must not be logged as a refresh after bundle completion.
      assertTrue(logged.none { "after bundle completion" in it })
      shadowOf(root).receiveResult(openProfile(), ProfileActivity.RESULT_CAPABILITIES_UPDATED, null)
      // The capabilities-updated result refreshes the feed, which drops Weekly mood while Health
      // check-in stays.
      host.await(compose) { compose.onAllNodes(hasContentDescription("Weekly mood", substring = true)).fetchSemanticsNodes().isEmpty() }
      card("Health check-in").assertExists()
    } finally {
      Timber.uproot(tree)
    }
  }
}
