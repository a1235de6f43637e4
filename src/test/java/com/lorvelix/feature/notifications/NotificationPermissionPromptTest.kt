/*
 * Runs the app from log-in to Home under AppHost and checks the notification permission prompt
 * that Home shows after a bundle opened from it is completed. showPrompt sets up the permission
 * rationale and internet capability, logs in, turns on the notification preferences flag and opens
 * RootActivity. It then opens the Weekly mood bundle, completes its step, waits for the prompt and
 * returns Home's NotificationsFeatureApi. answer replies to the permission request the prompt
 * made. One test grants the permission and expects push on at the server with the state NOT_SHOWN.
 * The other denies it, confirms turning notifications off and expects push off. After each test
 * the bundle, notification and flag stores are cleared.
 */
package com.lorvelix.feature.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.fragment.NavHostFragment
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.USER_NOTIFICATION_PREFERENCES
import com.lorvelix.feature.bundle.BundleFragment
import com.lorvelix.feature.bundle.BundlePreferences
import com.lorvelix.feature.home.HomeFragment
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi
import com.lorvelix.feature.root.RootActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import raldano.app.bff.api.v1.NotificationUserPreferencesServiceOuterClass.NotificationUserPreference.NotificationChannel

/** The prompt that Home shows once a bundle opened from it has ended, from the program's start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class NotificationPermissionPromptTest {
  /**
   * Supplies the app, the server and the logIn, open, started and await helpers used below.
   */
  @get:Rule val host = AppHost()
  /**
   * An empty rule, since the compose tree under test belongs to the activities that host.open
   * builds.
   */
  @get:Rule val compose = createEmptyComposeRule()
  private lateinit var root: RootActivity

  /**
   * Clears the three stores, so marks left by one test cannot change whether the next one sees the
   * prompt.
   */
  @After
  fun stop() = runBlocking {
    BundlePreferences(host.app).clear()
    NotificationPreferences(host.app).clear()
    LocalFeatureFlags(host.app, Dispatchers.IO).clear()
  }

  /** Logs in, opens a bundle from Home and ends it; back on Home, the prompt shows. Returns Home's API. */
  private fun showPrompt(): NotificationsFeatureApi {
    // The permission can be asked for again, as after one denial: the stored "requested" mark outlives a test.
    shadowOf(host.app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
    // Gives every network the INTERNET capability, so the app treats the device as online.
    val connectivity = host.app.getSystemService(ConnectivityManager::class.java)!!
    val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    connectivity.allNetworks.forEach { shadowOf(connectivity).setNetworkCapabilities(it, internet) }
    host.logIn(compose, "jane.doe@mail.example")
    // Turned on after log-in and before RootActivity opens.
    runBlocking { LocalFeatureFlags(host.app, Dispatchers.IO).setFeatureFlag(USER_NOTIFICATION_PREFERENCES, true) }
    // Opens RootActivity from the intent that log-in started.
    root = host.open(RootActivity::class.java, host.started(RootActivity::class.java))
    // shown() reads the primary navigation fragment anew on each call, because navigating to the
    // bundle and back replaces it.
    val home = root.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
    fun shown() = home.childFragmentManager.primaryNavigationFragment

    // Waits for the Weekly mood card on Home, then opens the bundle from it.
    host.await(compose) { compose.onAllNodes(hasContentDescription("Weekly mood", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    compose.onNode(hasContentDescription("Weekly mood", substring = true)).performClick()
    host.await(compose) { (shown() as? BundleFragment)?.findStepFragment() != null }
    (shown() as BundleFragment).findStepFragment()!!.completeStep(null)
    host.await(compose) { compose.onAllNodesWithText("Know when there is more to do").fetchSemanticsNodes().isNotEmpty() }
    val notifications = (shown() as HomeFragment).notificationsFeatureApi
    // The state confirms that the prompt came from the completed bundle.
    assertEquals(NotificationPermissionDialogState.SHOWN_AFTER_BUNDLE_COMPLETION, runBlocking { notifications.getPermissionState() })
    return notifications
  }

  private fun promptGone() = compose.onAllNodesWithText("Know when there is more to do").fetchSemanticsNodes().isEmpty()

  /** Answers the permission request that the prompt made. */
  private fun answer(result: Int) {
    // The last permission request Robolectric recorded on the activity. It must ask only for
    // POST_NOTIFICATIONS.
    val request = shadowOf(root).lastRequestedPermission
    assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
    // Grants the permission only for a granted answer, so the system's permission state matches
    // the result delivered below.
    if (result == PERMISSION_GRANTED) shadowOf(host.app).grantPermissions(POST_NOTIFICATIONS)
    // Delivers the result through the activity callback, with the request's own code and
    // permissions.
    @Suppress("DEPRECATION")
    root.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
  }

  @Test
  fun afterACompletedBundleThePromptTurnsPushOnOnceThePermissionIsGranted() {
    val notifications = showPrompt()
    compose.onNodeWithText("Turn on").performClick()
    compose.waitForIdle()
    answer(PERMISSION_GRANTED)
    // Push is on only after the server's PUSH preference becomes enabled.
    host.await(compose) { promptGone() && host.bff.state.notificationPreferences.getValue(NotificationChannel.PUSH).value.enabled }
    assertEquals(NotificationPermissionDialogState.NOT_SHOWN, runBlocking { notifications.getPermissionState() })
  }

  @Test
  fun aDeniedPermissionAsksToTurnNotificationsOffAndThePromptIsNotShownAgain() {
    val notifications = showPrompt()
    compose.onNodeWithText("Turn on").performClick()
    compose.waitForIdle()
    answer(PERMISSION_DENIED)
    // A denial leads to a confirmation dialog that asks whether to turn notifications off.
    compose.onNodeWithText("Turn off notifications?").assertExists()
    compose.onNodeWithText("Turn off").performClick()
    host.await(compose) { promptGone() && compose.onAllNodesWithText("Turn off notifications?").fetchSemanticsNodes().isEmpty() }
    // Polled because the stored state changes after the dialog closes, not right away.
    host.await(compose) { runBlocking { notifications.getPermissionState() } == NotificationPermissionDialogState.NOT_SHOWN }
    // Choosing to turn notifications off leaves PUSH disabled on the server.
    assertEquals(false, host.bff.state.notificationPreferences.getValue(NotificationChannel.PUSH).value.enabled)
  }
}
