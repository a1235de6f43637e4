/*
 * Turns on the ASSISTANT flag, opens the Discover tab and taps the assistant card. It checks that
 * the launched intent targets the assistant activity, then starts that activity with the same
 * intent. Finally it checks that the WebView loads the assistant page and that its JavaScript
 * bridge returns the tokens cached in the activity's view model. Each wait calls SignInHost.idle
 * before testing its condition.
 */
package com.lorvelix.feature.assistant

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.flags.ASSISTANT
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.webview.LorvelixAuthBridge
import com.lorvelix.feature.discover.openDiscoverTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The assistant, opened from the Discover tab's assistant card, signed in at the sign-in stand-in. */
@RunWith(RobolectricTestRunner::class)
class AssistantWebViewActivityTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  /**
   * Flags are stored beyond a test, so the ASSISTANT flag set here is cleared afterwards.
   */
  @After fun clearFlags() = runBlocking { LocalFeatureFlags(host.app, Dispatchers.IO).clear() }

  /**
   * Searches the view tree depth first and returns the first WebView, or null if there is none.
   */
  private fun View.webView(): WebView? =
    this as? WebView ?: (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).webView() } }

  @Test
  fun theAssistantCardOpensTheAssistantPageWithTheSignedInTokensOnItsBridge() {
    runBlocking { LocalFeatureFlags(host.app, Dispatchers.IO).setFeatureFlag(ASSISTANT.flag, true) }
    val root = host.openDiscoverTab(compose)
    // Polls for up to 20 seconds until the assistant card's button exists, since the tab's content
    // is not there right after opening.
    compose.waitUntil(20_000) { SignInHost.idle(); compose.onAllNodesWithTag("assistant_card_button").fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithTag("assistant_card_button").performClick()
    // The card starts the activity for a result, so the test reads the intent from Robolectric's
    // record and then opens the activity itself through host.open.
    val intent = shadowOf(root).nextStartedActivityForResult.intent
    assertEquals(AssistantWebViewActivity::class.java.name, intent.component!!.className)

    val activity = host.open(AssistantWebViewActivity::class.java, intent)
    compose.waitUntil(20_000) { SignInHost.idle(); activity.window.decorView.webView() != null }
    val webView = activity.window.decorView.webView()
    assertEquals("https://app.lorvelix.example/me/mobile/assistant", shadowOf(webView).lastLoadedUrl)
    val bridge = shadowOf(webView).getJavascriptInterface("LorvelixAuthBridge") as LorvelixAuthBridge
    // The view model's cache is the source the bridge is expected to match. The non-empty check
    // keeps two empty strings from passing as equal.
    val credentials = ViewModelProvider(activity)[AssistantWebViewViewModel::class.java].cache.credentials.get()
    assertTrue(credentials.accessToken.isNotEmpty())
    assertEquals(credentials.accessToken, bridge.getAccessToken())
    assertEquals(credentials.idToken, bridge.getIdToken())
  }
}
