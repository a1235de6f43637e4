/*
 * Tests the lockout screen that guards the app: unlocking it with the device credential or with
 * biometrics, logging out from it, and asking for a screen lock when the device has none. Before
 * each test, the security preferences are cleared and the shadowed biometric manager reports
 * biometrics as available. Two tests reach the lockout by storing a current account, starting the
 * main host and opening the DeviceLockoutActivity that it starts. An unlock finishes the lockout
 * activity, and the test then checks the lockout state and the stored enrolled flag.
 */
package com.lorvelix.feature.security

import android.app.KeyguardManager
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import android.provider.Settings
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.feature.setup.SetupActivity
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DeviceLockoutActivityTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  private val preferences by lazy { SecurityPreferences(host.app) }

  @Before
  fun deviceWithBiometrics() {
    // Cleared preferences mean biometrics are not enrolled, so the lockout starts on its passcode
    // path.
    runBlocking { preferences.clear() }
    Shadow.extract<ShadowBiometricManager>(host.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
  }

  /** Waits for the biometric prompt, while the screens compose and the main thread runs. */
  private fun awaitPrompt() = host.await(compose) { ShadowBiometricPrompt.getCurrentPrompt() != null }

  /** Starts the program with the account of an earlier sign-in: the main host opens the lockout. */
  private fun lockedMainHost(): DeviceLockoutActivity {
    // commit writes at once, so the account is stored before RootActivity reads it; no login runs,
    // so the app starts locked.
    GlobalPreferences(host.app).sharedPreferences.edit().putString("current_account", "pat@example.com").commit()
    host.open(RootActivity::class.java, host.start())
    // Opens the lockout from the intent that RootActivity started.
    return host.open(DeviceLockoutActivity::class.java, host.started(DeviceLockoutActivity::class.java))
  }

  @Test
  fun theAppStartsLockedAndThePasscodeUnlocksIt() {
    val lockout = lockedMainHost()
    compose.onNodeWithTag("unlock_button").performClick()
    awaitPrompt()
    // Biometrics are off: the prompt takes the device's passcode.
    assertNotEquals(0, ShadowBiometricPrompt.getCurrentPrompt()!!.allowedAuthenticators and DEVICE_CREDENTIAL)
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    // The lockout finishes itself after a successful unlock, so waiting for that lets the unlock's
    // work complete before the checks.
    SignInHost.waitFor { lockout.isFinishing }

    // false means unlocked.
    assertEquals(false, lockout.securityFeatureApi.getLockoutState().value)
    // Unlocking with the passcode leaves biometrics off.
    assertFalse(runBlocking { preferences.getEnrolledFlow().first() })
  }

  @Test
  fun aBiometricUnlockFromTheLockoutTurnsBiometricsOn() {
    val lockout = lockedMainHost()
    // With biometrics not enrolled, the main unlock offers the passcode, and the separate
    // enable_biometrics button is the path that turns biometrics on.
    compose.onNodeWithText(lockout.getString(R.string.lockout_unlock_passcode)).assertExists()
    compose.onNodeWithTag("enable_biometrics").performClick()
    awaitPrompt()
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    SignInHost.waitFor { lockout.isFinishing }

    assertEquals(false, lockout.securityFeatureApi.getLockoutState().value)
    assertTrue(runBlocking { preferences.getEnrolledFlow().first() })
  }

  @Test
  fun logOutFromTheLockoutEndsTheSessionToTheLoggedOutDialog() {
    // Unlike the other tests, this one signs in fully, so the session has stored credentials for
    // logout to remove.
    val setup = host.logIn(compose, "pat@example.com")
    // Enrolled biometrics make the lockout prompt for them as soon as it opens.
    runBlocking { preferences.setBiometricsEnrolled(true) }
    // Signed in just now, so unlocked: what a screen that follows the lockout calls an hour idle later.
    setup.securityApi.enableSecurity(setup)
    // Opens the lockout from the intent that enableSecurity started.
    val lockout = host.open(DeviceLockoutActivity::class.java, host.started(DeviceLockoutActivity::class.java))
    // Biometrics chosen: the lockout prompts for them at once; backing out shows the buttons.
    awaitPrompt()
    // The log_out button is awaited only after the prompt is cancelled.
    ShadowBiometricPrompt.cancelCurrentSession()
    host.await(compose) { compose.onAllNodes(hasTestTag("log_out")).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithTag("log_out").performClick()
    host.signIn.signOut()

    val next = host.started(SetupActivity::class.java)
    // The post_logout_dialog extra tells the next setup screen which dialog to show, as the
    // variant's enum name.
    assertEquals(PostLogoutDialogVariant.YouHaveBeenLoggedOut.name, next.getStringExtra("post_logout_dialog"))
    // The Auth0 credential storage preferences no longer hold the credentials key.
    assertFalse(host.app.getSharedPreferences("com.auth0.authentication.storage", 0).contains("com.auth0.credentials"))
    // Logging out also resets biometric enrollment.
    assertFalse(runBlocking { preferences.getEnrolledFlow().first() })
  }

  @Test
  fun withoutAScreenLockTheScreensAskToSetOneUp() {
    // The keyguard reports that no screen lock is set, so the setup screen shows its modal.
    shadowOf(host.app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(false)
    val setup = host.open(SetupActivity::class.java, host.start())
    compose.onNodeWithText(setup.getString(R.string.device_security_not_set_up_modal_title)).assertExists()
    compose.onNodeWithText(setup.getString(R.string.device_security_not_set_up_param_button_text_go_to_settings)).performClick()
    // Go to settings starts the system's security settings screen.
    assertEquals(Settings.ACTION_SECURITY_SETTINGS, shadowOf(setup).nextStartedActivity.action)
    compose.onNodeWithText(setup.getString(R.string.cancel)).performClick()
    // Cancelling shows a toast instead of leaving the modal silently.
    assertEquals(setup.getString(R.string.office_mode_setup_toast), ShadowToast.getTextOfLatestToast())
  }
}
