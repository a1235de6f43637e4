package com.lorvelix.feature.settings

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.isOff
import androidx.compose.ui.test.isOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.network.RpcConfig
import com.lorvelix.feature.profile.ProfileFeatureApiImpl
import com.lorvelix.me.LorvelixMeApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference.NotificationChannel
import stubs.bff.BffServer
import stubs.fcm.PushHost
import timber.log.Timber

/** Notification settings from the settings deep link, against the backend's stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
  @get:Rule val compose = createEmptyComposeRule()

  private val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  private lateinit var signIn: SignInHost
  private lateinit var bff: BffServer

  @Before
  fun startStandIns() {
    PushHost.start(app)
    signIn = SignInHost()
    bff = BffServer.start()
    System.setProperty(RpcConfig.ADDRESS_PROPERTY, bff.address)
  }

  @After
  fun stopStandIns() {
    bff.stop()
    signIn.close()
    System.clearProperty(RpcConfig.ADDRESS_PROPERTY)
    Timber.uprootAll()
  }

  private fun enabled(channel: NotificationChannel) = bff.state.notificationPreferences.getValue(channel).value.enabled

  /** Waits through the rule, which drives the frames, while the main looper runs the app's work. */
  private fun waitUntil(done: () -> Boolean) = compose.waitUntil(20_000) { SignInHost.idle(); done() }

  /** Waits until the backend holds [channel] as [on] and the switch tagged [tag] shows it. */
  private fun awaitChannel(channel: NotificationChannel, tag: String, on: Boolean) = waitUntil {
    enabled(channel) == on && compose.onAllNodes(hasTestTag(tag) and if (on) isOn() else isOff()).fetchSemanticsNodes().isNotEmpty()
  }

  private fun awaitSwitches() = compose.waitUntil(20_000) {
    compose.onAllNodesWithTag("push_switch").fetchSemanticsNodes().isNotEmpty()
  }

  @Test
  fun switchesLoadAndChangeThePreferencesAtTheBackend() {
    // The settings link, routed as the main host routes it.
    val link = Uri.parse("https://app.lorvelix.example/settings")
    val destination = SettingsDeepLinkDestination(app, SettingsDeepLinkRouter(ProfileFeatureApiImpl()))
    val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    destination.createRouter(host, link).launchDeepLink(host, link, host.activityResultRegistry.register("link", StartActivityForResult()) {})
    // Not signed in yet: the preferences can't load, and the error page offers a retry.
    val settings = Robolectric.buildActivity(SettingsActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    compose.waitUntil(20_000) { compose.onAllNodesWithTag("full_page_error_screen").fetchSemanticsNodes().isNotEmpty() }

    val login = Robolectric.buildActivity(Auth0LoginActivity::class.java).setup().get()
    signIn.signIn("jane.doe@mail.example")
    SignInHost.waitFor { login.isFinishing }
    compose.onNodeWithTag("full_page_label_button").performClick()
    awaitSwitches()

    // Push on asks for the notification permission first; the grant turns it on.
    compose.onAllNodesWithTag("push_switch").onFirst().performClick()
    val request = shadowOf(settings).lastRequestedPermission
    assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
    shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
    @Suppress("DEPRECATION")
    settings.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
    awaitChannel(NotificationChannel.PUSH, "push_switch", on = true)

    // E-mail off while push is on goes through at once; push off then asks to confirm.
    compose.onAllNodesWithTag("email_switch").onFirst().performClick()
    awaitChannel(NotificationChannel.EMAIL, "email_switch", on = false)
    compose.onAllNodesWithTag("push_switch").onFirst().performClick()
    compose.onNodeWithText("Turn off notifications").performClick()
    waitUntil { !enabled(NotificationChannel.PUSH) }
  }
}
