/*
 * Signs a participant in through SignInHost with the backend at BffServer, opens ProfileActivity
 * through ProfileFeatureApiImpl from a host ComponentActivity, and checks the compose tree and the
 * intents the profile starts. One test follows the study, guide and terms links. One sets feature
 * flags to hide or show sections. One follows the password reset from a fresh sign-in, through the
 * reset page's success, to logout and SetupActivity. Before each test PushHost, SignInHost and the
 * server start and the RPC address property points at the server. After it they stop and the
 * property and Timber trees are cleared.
 */
package com.lorvelix.feature.profile

import android.app.Activity
import android.app.KeyguardManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.flags.APP_LOCKOUT
import com.lorvelix.core.flags.IDENTITY_VERIFICATION_STATUS_IN_PROFILE
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.REGULATED_CONSENTS
import com.lorvelix.core.flags.USER_NOTIFICATION_PREFERENCES
import com.lorvelix.core.network.RpcConfig
import com.lorvelix.feature.common.WebViewActivity
import com.lorvelix.feature.settings.SettingsActivity
import com.lorvelix.feature.setup.SetupActivity
import com.lorvelix.me.LorvelixMeApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.bff.BffServer
import stubs.fcm.PushHost
import timber.log.Timber

/** The profile and the password reset, signed in at the sign-in stand-in against the backend's. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class ProfileActivityTest {
  /**
   * Empty, since the profile's compose tree comes from an activity Robolectric builds.
   */
  @get:Rule val compose = createEmptyComposeRule()

  private val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  private lateinit var signIn: SignInHost
  private lateinit var bff: BffServer

  @Before
  fun startStandIns() {
    PushHost.start(app)
    signIn = SignInHost()
    bff = BffServer.start()
    // Set before any activity is built, so the app's RPC clients reach this server.
    System.setProperty(RpcConfig.ADDRESS_PROPERTY, bff.address)
    // A device with a screen lock, on which biometrics can be offered.
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
  }

  @After
  fun stopStandIns() {
    bff.stop()
    signIn.close()
    System.clearProperty(RpcConfig.ADDRESS_PROPERTY)
    Timber.uprootAll()
  }

  /** Signs in, then opens the profile through the profile feature's API, as its callers do. */
  private fun openProfile(): ProfileActivity {
    // The login activity must be set up before signIn completes it, and its finishing marks the
    // end of sign-in.
    val login = Robolectric.buildActivity(Auth0LoginActivity::class.java).setup().get()
    signIn.signIn("jane.doe@mail.example")
    SignInHost.waitFor { login.isFinishing }
    // The host activity only provides a result registry for the launcher, and openProfileSettings
    // starts the profile from it.
    val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    ProfileFeatureApiImpl().openProfileSettings(host, host.activityResultRegistry.register("profile", StartActivityForResult()) {})
    // The profile is built from the intent the host started.
    val profile = Robolectric.buildActivity(ProfileActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    // The participant's name appears once the profile has loaded from the server.
    waitForText("Jane Doe")
    return profile
  }

  /**
   * Throws after 20 000 ms if no node has the text.
   */
  private fun waitForText(text: String) =
    compose.waitUntil(20_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

  /** Waits until the app opens the sign-in SDK's page (sign-in or logout). */
  private fun awaitBrowser() = SignInHost.waitFor {
    shadowOf(app).peekNextStartedActivity()?.component?.className == "com.auth0.android.provider.AuthenticationActivity"
  }

  /**
   * Takes the next started intent off the activity's queue.
   */
  private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

  @Test
  fun profileShowsTheParticipantAndOpensItsStudiesGuideAndAgreements() {
    val profile = openProfile()
    compose.onNodeWithText("jane.doe@mail.example").assertExists()
    // Biometrics are offered because the device was marked secure in setup.
    compose.onNodeWithTag("biometrics_verification").assertExists()
    // With default flags the identity status and notification preference sections are absent.
    compose.onNodeWithTag("idv_status_section").assertDoesNotExist()
    compose.onNodeWithTag("notification_preferences").assertDoesNotExist()

    compose.onNodeWithText("Heart Health Study").performClick()
    // The click starts the study activity asynchronously, so the test waits for it.
    SignInHost.waitFor { shadowOf(profile).peekNextStartedActivity() != null }
    val study = profile.next()
    assertEquals("com.lorvelix.feature.research.ResearchStudyActivity", study.component!!.className)
    // Reads the three extras in order: the title, the study and the subject.
    assertEquals(listOf("Heart Health Study", "studies/1", "subjects/1"),
      listOf("intent_title", "study_id", "subject_id").map { study.getStringExtra(it) })

    compose.onNodeWithTag("lorvelix_user_guide_button").performClick()
    assertEquals("https://app.lorvelix.example/user-guide", profile.next().getStringExtra("intent_url"))
    compose.onNodeWithText("Terms and conditions").performClick()
    val terms = profile.next()
    assertEquals(WebViewActivity::class.java.name, terms.component!!.className)
    assertEquals("https://lorvelix.example/terms", terms.getStringExtra("intent_url"))
  }

  @Test
  fun sectionsFollowTheirFlags() {
    // Set before the profile opens, so it builds its sections from these values.
    runBlocking {
      val flags = LocalFeatureFlags(app, Dispatchers.IO)
      flags.setFeatureFlag(REGULATED_CONSENTS.flag, false)
      flags.setFeatureFlag(USER_NOTIFICATION_PREFERENCES.flag, true)
      flags.setFeatureFlag(IDENTITY_VERIFICATION_STATUS_IN_PROFILE.flag, true)
      flags.setFeatureFlag(APP_LOCKOUT.flag, false)
    }
    val profile = openProfile()
    // REGULATED_CONSENTS off hides the research section, and APP_LOCKOUT off hides biometrics.
    compose.onNodeWithTag("research_section").assertDoesNotExist()
    compose.onNodeWithTag("biometrics_verification").assertDoesNotExist()
    compose.onNodeWithText("Identity verified").assertExists()
    // The notification preferences entry opens SettingsActivity.
    compose.onNodeWithTag("notification_preferences").performClick()
    assertEquals(SettingsActivity::class.java.name, profile.next().component!!.className)
    runBlocking { LocalFeatureFlags(app, Dispatchers.IO).clear() }
  }

  @Test
  fun passwordResetSignsInAgainOpensTheResetPageAndItsSuccessLogsOut() {
    val profile = openProfile()
    compose.onNodeWithText("Change password").performClick()
    // The backend asks for a fresh sign-in (ciam-aqp) before it hands out the reset page.
    awaitBrowser()
    // The second sign-in satisfies the backend, which then hands out the reset page's address.
    signIn.signIn("jane.doe@mail.example")
    SignInHost.waitFor { shadowOf(profile).peekNextStartedActivity()?.component?.className == PasswordResetWebViewActivity::class.java.name }
    val resetIntent = profile.next()
    assertEquals("https://account.lorvelix.example/password-reset", resetIntent.getStringExtra("intent_url"))

    val reset = Robolectric.buildActivity(PasswordResetWebViewActivity::class.java, resetIntent).setup().get()
    // Takes the client from the WebView found under the decor view, so its callbacks can be called
    // directly.
    val client = shadowOf(reset.window.decorView.webView()).webViewClient
    // A WebView whose title always reads as success, so only the address passed in decides the
    // outcome.
    val titled = object : WebView(reset) {
      override fun getTitle() = "Password reset successful"
    }
    // Only the reset page's own address with the success title counts.
    client.onPageFinished(titled, "https://account.lorvelix.example/password-reset")
    // On the reset address itself, no result is set yet.
    assertEquals(Activity.RESULT_CANCELED, shadowOf(reset).resultCode)
    client.onPageFinished(titled, "https://account.lorvelix.example/reset-password/done")
    // A different address with the success title sets RESULT_OK.
    assertEquals(Activity.RESULT_OK, shadowOf(reset).resultCode)
    // Success then opens the logout page, which signOut completes.
    awaitBrowser()
    signIn.signOut()

    // Hands RESULT_OK back to the profile, as if the reset activity had returned it.
    shadowOf(profile).receiveResult(resetIntent, Activity.RESULT_OK, null)
    SignInHost.waitFor { profile.isFinishing }
    // The profile finishes and starts SetupActivity.
    assertEquals(SetupActivity::class.java.name, profile.next().component!!.className)
  }

  /**
   * Depth-first search for the first WebView. A leaf that is neither a WebView nor a ViewGroup
   * throws on the cast, and runCatching turns that into null. firstNotNullOf throws if no child
   * yields a WebView.
   */
  private fun View.webView(): WebView =
    if (this is WebView) this else (this as ViewGroup).run { (0 until childCount).firstNotNullOf { getChildAt(it).runCatching { webView() }.getOrNull() } }
}
