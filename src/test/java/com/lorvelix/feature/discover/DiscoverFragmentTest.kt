/*
 * Tests the Discover tab of RootActivity through AppHost, which logs in and opens the main host.
 * openDiscoverTab gives every current network internet capability before logging in, then selects
 * Discover on the bottom navigation. Feature flags are written to LocalFeatureFlags before the tab
 * opens and cleared after each test. Tests wait on content descriptions or tags while
 * SignInHost.idle runs pending work, then check what BffServer recorded, which activity was
 * started, or the view model's screen states.
 */
package com.lorvelix.feature.discover

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.flags.DISCOVER_PDF_RENDERING
import com.lorvelix.core.flags.FeatureFlag
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import com.lorvelix.feature.bundle.api.BundleResult
import com.lorvelix.feature.root.RootActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Logs in from the program's start, on a device that is online, and taps the Discover tab of the
 * main host that setup hands over to.
 */
internal fun AppHost.openDiscoverTab(compose: ComposeTestRule): RootActivity {
  // Only networks already known to the connectivity shadow get the new capabilities, each replaced
  // by a fresh object holding just INTERNET.
  val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
  val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
  connectivity.allNetworks.forEach { shadowOf(connectivity).setNetworkCapabilities(it, internet) }
  logIn(compose, "jane.doe@mail.example")
  // host.started gives the RootActivity request made during login, and open builds the activity
  // from it.
  val root = open(RootActivity::class.java, started(RootActivity::class.java))
  // Setting selectedItemId notifies the navigation listener as a tap would, which swaps in the
  // Discover fragment.
  root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.nav_menu_discover
  SignInHost.idle()
  return root
}

/** The Discover tab of the main host, signed in, against the backend stand-in's content cards. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class DiscoverFragmentTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()
  private val firstCard = "Five small habits for a healthier heart"

  /**
   * Clearing through a new LocalFeatureFlags on the same app context keeps a flag set by one test
   * from carrying into the next.
   */
  @After fun clearFlags() = runBlocking { LocalFeatureFlags(host.app, Dispatchers.IO).clear() }

  /** Opens the Discover tab with [flags] on, as a participant who logs in from the program's start. */
  private fun openDiscover(vararg flags: FeatureFlag): Pair<RootActivity, DiscoverFragment> {
    // Flags are written before the tab opens, so its first load already sees them.
    runBlocking { flags.forEach { LocalFeatureFlags(host.app, Dispatchers.IO).setFeatureFlag(it, true) } }
    val root = host.openDiscoverTab(compose)
    return root to root.supportFragmentManager.fragments.filterIsInstance<DiscoverFragment>().single()
  }

  /** A content card speaks its title, source and age as one description. */
  private fun card(title: String) = compose.onNode(hasContentDescription(title, substring = true))

  /**
   * Calling SignInHost.idle on each poll runs pending work, so the cards can arrive while
   * waitUntil polls.
   */
  private fun awaitCard(title: String) =
    compose.waitUntil(20_000) { SignInHost.idle(); compose.onAllNodes(hasContentDescription(title, substring = true)).fetchSemanticsNodes().isNotEmpty() }

  private fun View.webView(): WebView? =
    this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

  @Test
  fun showsTheCardsForYouAndATapIsRecordedAndOpensACustomTab() {
    val (root, _) = openDiscover()
    awaitCard(firstCard)
    compose.onNodeWithText("For you").assertExists()
    card("Sleep and your heart").assertExists()
    compose.onNodeWithTag("assistant_card_view").assertDoesNotExist()

    card(firstCard).performClick()
    // The list must equal exactly one interaction for the first card, so a missing or duplicated
    // record fails the wait.
    SignInHost.waitFor { host.bff.state.contentCardInteractions == listOf("contentCards/1") }
    val tab = shadowOf(root).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW, tab.action)
    assertEquals("https://health.lorvelix.example/clips/heart-habits", tab.dataString)
  }

  @Test
  fun withPdfRenderingOnACardOpensInTheAppTitledWithTheCard() {
    val (root, _) = openDiscover(DISCOVER_PDF_RENDERING.flag)
    awaitCard(firstCard)
    card(firstCard).performClick()
    val intent = shadowOf(root).nextStartedActivity
    // With the flag on, the tap targets the in-app viewer by class name instead of an ACTION_VIEW
    // intent.
    assertEquals(DiscoverExternalContentActivity::class.java.name, intent.component!!.className)

    val viewer = host.open(DiscoverExternalContentActivity::class.java, intent)
    compose.waitUntil(20_000) { compose.onAllNodesWithText(firstCard).fetchSemanticsNodes().isNotEmpty() }
    compose.waitUntil(20_000) { viewer.window.decorView.webView() != null }
    assertEquals("https://health.lorvelix.example/clips/heart-habits", shadowOf(viewer.window.decorView.webView()).lastLoadedUrl)
  }

  @Test
  fun aBundleExitRefreshesAtOnceAndAgainTenSecondsLater() {
    val (_, fragment) = openDiscover()
    awaitCard(firstCard)
    val states = mutableListOf<DiscoverScreenState>()
    fragment.viewModel.screenState.observeForever { states += it }
    // A full reload asks the backend for the cards again and shows them (its loading page may merge
    // into the cards when the answer comes at once).
    val listings = host.bff.state.contentCardListings
    // A reload counts only when BffServer's listing count rises above the given value and the last
    // state is Success, since the loading state may be skipped.
    fun awaitReload(listed: Int) = SignInHost.waitFor { listings.get() > listed && states.lastOrNull() is DiscoverScreenState.Success }
    states.clear()
    // The bundle screen reports its exit on the bundle feature's result flow, without suspending.
    val results = DiscoverViewModel::class.java.getDeclaredField("bundleFeatureApi").apply { isAccessible = true }
      .get(fragment.viewModel).let { (it as BundleFeatureApi).observeResults() as MutableSharedFlow<BundleResult> }
    val listed = listings.get()
    // tryEmit returns true only if the value was emitted without suspending, which the assert
    // checks.
    assertTrue(results.tryEmit(BundleResult.BundleExit(null)))
    awaitReload(listed)
    states.clear()
    val reloaded = listings.get()
    // Nine seconds of looper time in, the count must still equal its value after the first reload
    // and no Loading state may appear, so the delayed refresh has not fired early.
    ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS)
    assertEquals(reloaded, listings.get())
    assertTrue(DiscoverScreenState.Loading !in states)
    // One more second reaches the 10 seconds, and the second reload must then follow.
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    awaitReload(reloaded)
  }

  @Test
  fun aFailedReloadReplacesTheCardsWithTheErrorPage() {
    openDiscover()
    awaitCard(firstCard)
    // With the server stopped, the pull-to-refresh below can only fail.
    host.bff.stop()
    compose.onNodeWithTag("discover_screen").performTouchInput { swipeDown() }
    val header = host.app.getString(R.string.something_went_wrong_header)
    compose.waitUntil(20_000) { SignInHost.idle(); compose.onAllNodesWithText(header).fetchSemanticsNodes().isNotEmpty() }
    card(firstCard).assertDoesNotExist()
  }

  @Test
  fun offlineShowsTheOfflinePageAndAPullBringsTheCardsOnceOnline() {
    val connectivity = shadowOf(host.app.getSystemService(ConnectivityManager::class.java))
    // An inactive default network makes the tab open offline; turning it back on below lets the
    // pull load the cards.
    connectivity.setDefaultNetworkActive(false)
    openDiscover()
    compose.waitUntil(20_000) { SignInHost.idle(); compose.onAllNodesWithTag("full_page_offline_screen").fetchSemanticsNodes().isNotEmpty() }

    connectivity.setDefaultNetworkActive(true)
    compose.onNodeWithTag("discover_screen").performTouchInput { swipeDown() }
    awaitCard(firstCard)
  }
}
