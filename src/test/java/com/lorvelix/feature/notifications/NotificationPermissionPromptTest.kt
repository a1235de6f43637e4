package com.lorvelix.feature.notifications

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.USER_NOTIFICATION_PREFERENCES
import com.lorvelix.core.network.RpcConfig
import com.lorvelix.feature.bundle.BundlePreferences
import com.lorvelix.feature.home.HomeFragment
import com.lorvelix.feature.notifications.api.NotificationPermissionDialogState
import com.lorvelix.feature.notifications.api.NotificationsFeatureApi
import com.lorvelix.feature.profile.ProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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

/**
 * The prompt that Home shows once a bundle is completed. Home has no navigation host in the
 * build yet: the test marks the completion as a bundle's end does and shows the prompt as Home
 * does, with the graph's NotificationsFeatureApi that Home is given.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPermissionPromptTest {
  @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
  private val app get() = compose.activity.application
  private val bff = BffServer.start()
  private lateinit var signIn: SignInHost

  @Before
  fun start() {
    System.setProperty(RpcConfig.ADDRESS_PROPERTY, bff.address)
    PushHost.start(app)
    signIn = SignInHost()
    // The permission can be asked for again, as after one denial: the stored "requested" mark outlives a test.
    shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
  }

  @After
  fun stop() {
    runBlocking {
      BundlePreferences(app).clear()
      NotificationPreferences(app).clear()
      LocalFeatureFlags(app, Dispatchers.IO).clear()
    }
    signIn.close()
    bff.stop()
    System.clearProperty(RpcConfig.ADDRESS_PROPERTY)
    Timber.uprootAll()
  }

  private var dismissed = false

  /** Signs in, completes the first bundle as a bundle's end does, and shows the prompt as Home does. */
  private fun showPrompt(): NotificationsFeatureApi {
    val login = Robolectric.buildActivity(Auth0LoginActivity::class.java).setup().get()
    signIn.signIn("jane.doe@example.com")
    SignInHost.waitFor { login.isFinishing }
    runBlocking { LocalFeatureFlags(app, Dispatchers.IO).setFeatureFlag(USER_NOTIFICATION_PREFERENCES, true) }
    val home = HomeFragment()
    Robolectric.buildActivity(ProfileActivity::class.java).create().get()
      .supportFragmentManager.beginTransaction().add(home, null).commitNow()
    val notifications = home.notificationsFeatureApi
    assertEquals(NotificationPermissionDialogState.NOT_SHOWN, runBlocking { notifications.getPermissionState() })

    runBlocking { BundlePreferences(app).setDidCompleteFirstBundle() }
    val state = runBlocking { notifications.getPermissionState() }
    assertEquals(NotificationPermissionDialogState.SHOWN_AFTER_BUNDLE_COMPLETION, state)
    compose.setContent { notifications.showPermissionDialog(state) { dismissed = true } }
    compose.onNodeWithText("Know when there is more to do").assertExists()
    return notifications
  }

  /** Answers the permission request that the prompt made. */
  private fun answer(result: Int) {
    val request = shadowOf(compose.activity).lastRequestedPermission
    assertEquals(listOf(POST_NOTIFICATIONS), request.requestedPermissions.toList())
    if (result == PERMISSION_GRANTED) shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
    @Suppress("DEPRECATION")
    compose.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
  }

  @Test
  fun afterACompletedBundleThePromptTurnsPushOnOnceThePermissionIsGranted() {
    val notifications = showPrompt()
    compose.onNodeWithText("Turn on").performClick()
    compose.waitForIdle()
    answer(PERMISSION_GRANTED)
    compose.waitUntil(20_000) { SignInHost.idle(); dismissed && bff.state.notificationPreferences.getValue(NotificationChannel.PUSH).value.enabled }
    assertEquals(NotificationPermissionDialogState.NOT_SHOWN, runBlocking { notifications.getPermissionState() })
  }

  @Test
  fun aDeniedPermissionAsksToTurnNotificationsOffAndThePromptIsNotShownAgain() {
    val notifications = showPrompt()
    compose.onNodeWithText("Turn on").performClick()
    compose.waitForIdle()
    answer(PERMISSION_DENIED)
    compose.onNodeWithText("Turn off notifications?").assertExists()
    compose.onNodeWithText("Turn off").performClick()
    compose.waitUntil(20_000) { SignInHost.idle(); dismissed }
    compose.waitUntil(20_000) { SignInHost.idle(); runBlocking { notifications.getPermissionState() } == NotificationPermissionDialogState.NOT_SHOWN }
    assertEquals(false, bff.state.notificationPreferences.getValue(NotificationChannel.PUSH).value.enabled)
  }
}
