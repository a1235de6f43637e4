/*
 * Checks when the app offers biometric or passcode enrollment and what each choice stores, using
 * Robolectric's shadows of the biometric manager and prompt. Before each test, the security
 * preferences and local feature flags are cleared and biometrics are reported as available, so
 * every test starts with no declines and no enrollment. The first two tests sign in, open the main
 * host and press the enrollment dialog's buttons by their test tags. The third calls the security
 * API's loadSecurityStatus directly and changes one stored input at a time to show which dialog,
 * if any, is due.
 */
package com.lorvelix.feature.security

import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.flags.APP_LOCKOUT
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.feature.profile.ProfileActivity
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.feature.security.api.LockoutEnrollmentDialogState.ENROLL_BIOMETRIC
import com.lorvelix.feature.security.api.LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS
import com.lorvelix.feature.setup.SetupActivity
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The biometric enrollment prompt that Home shows after logging in, and the rules of when it is due. */
@RunWith(RobolectricTestRunner::class)
class BiometricEnrollmentTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  private val preferences by lazy { SecurityPreferences(host.app) }
  private val flags by lazy { LocalFeatureFlags(host.app, Dispatchers.IO) }

  /**
   * Sets what the shadowed BiometricManager answers when asked whether it can authenticate; true
   * is restored before each test, and the third test turns it off to reach the no-biometrics case.
   */
  private fun biometrics(available: Boolean) =
    Shadow.extract<ShadowBiometricManager>(host.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(available)

  @Before
  fun freshPreferences() {
    // Both clears finish inside runBlocking before any screen opens and reads the stored values.
    runBlocking {
      preferences.clear()
      flags.clear()
    }
    biometrics(true)
  }

  /**
   * Waits through host.await until at least one node shows the text of the string resource with
   * this id.
   */
  private fun awaitText(id: Int) =
    host.await(compose) { compose.onAllNodesWithText(host.app.getString(id)).fetchSemanticsNodes().isNotEmpty() }

  /** Logs in from the program's start on a device with biometrics: the main host's Home tab offers them. */
  private fun logInToHome(): RootActivity {
    host.logIn(compose, "jane.doe@mail.example")
    // host.started returns the RootActivity intent that login started, and opening it with that
    // intent runs the main host as login left it.
    val root = host.open(RootActivity::class.java, host.started(RootActivity::class.java))
    awaitText(R.string.enrollment_title)
    return root
  }

  @Test
  fun homeOffersBiometricsAfterLogInAndEnablingThemStoresTheChoice() {
    logInToHome()
    compose.onNodeWithTag("biometrics_enroll_primary").performClick()
    // The primary button starts a prompt in the shadow; waiting for it means the success below
    // goes to a session that exists.
    host.await(compose) { ShadowBiometricPrompt.getCurrentPrompt() != null }
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
    awaitText(R.string.biometric_enrolled_message)
    // first() reads the enrolled flag's current value once.
    assertTrue(runBlocking { preferences.getEnrolledFlow().first() })
    compose.onNodeWithTag("biometrics_enrollment_dialog").assertDoesNotExist()
  }

  @Test
  fun skippingCountsADeclineAndTheSnackbarsActionOpensTheProfile() {
    val root = logInToHome()
    // "Not now" moves on to the passcode, which the user takes instead of biometrics.
    compose.onNodeWithTag("biometrics_enroll_decline").performClick()
    awaitText(R.string.passcode_enrollment_title)
    // The same primary tag now belongs to the passcode dialog, so this click takes the passcode.
    compose.onNodeWithTag("biometrics_enroll_primary").performClick()
    awaitText(R.string.biometric_skipped_message)
    // Only the biometric step counts as declined: the count is 1.
    assertEquals(1, runBlocking { preferences.getDeclineCountFlow().first() })
    // Declined just now: no prompt again within three days.
    assertNull(runBlocking { root.securityApi.loadSecurityStatus() })

    // Tapping the snackbar's subtitle text fires its action.
    compose.onNodeWithText(host.app.getString(R.string.biometric_skipped_subtitle)).performClick()
    host.started(ProfileActivity::class.java)
  }

  @Test
  fun theSheetIsDueByDeclineCountAndTimeAndOnlyWithTheLockoutFlag() = runBlocking {
    // SetupActivity only supplies securityApi here, and these checks need no login.
    val api = host.open(SetupActivity::class.java, host.start()).securityApi
    // status is a plain local function, so it needs its own runBlocking to call the suspending
    // loadSecurityStatus.
    fun status() = runBlocking { api.loadSecurityStatus() }
    // With two declines, the sheet is due only once three days have passed since the last one: not
    // at two days, but at three.
    preferences.setBiometricDeclineCount(2)
    preferences.setBiometricDeclineTimestamp(Instant.now().minus(Duration.ofDays(2)))
    assertNull(status())
    preferences.setBiometricDeclineTimestamp(Instant.now().minus(Duration.ofDays(3)))
    assertEquals(ENROLL_BIOMETRIC, status())
    // A third decline stops the offer, even though three days have passed.
    preferences.setBiometricDeclineCount(3)
    assertNull(status())

    preferences.setBiometricDeclineCount(0)
    // With no declines and no biometrics available, the passcode-only dialog is due instead.
    biometrics(false)
    assertEquals(ENROLL_PASSCODE_NO_BIOMETRICS, status())
    // Once biometrics are enrolled, no dialog is due.
    preferences.setBiometricsEnrolled(true)
    assertNull(status())
    preferences.setBiometricsEnrolled(false)
    // Without the APP_LOCKOUT flag no dialog is due, even with a zero count and biometrics not
    // enrolled.
    flags.setFeatureFlag(APP_LOCKOUT.flag, false)
    assertNull(status())
  }
}
