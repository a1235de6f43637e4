package com.lorvelix.feature.security

import android.hardware.biometrics.BiometricManager
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.flags.APP_LOCKOUT
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.feature.security.api.LockoutEnrollmentDialogState.ENROLL_BIOMETRIC
import com.lorvelix.feature.security.api.LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS
import com.lorvelix.feature.security.api.SecurityFeatureApi
import com.lorvelix.feature.security.api.SecurityFeatureSnackbarParams
import com.lorvelix.feature.setup.SetupActivity
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

@RunWith(RobolectricTestRunner::class)
class BiometricEnrollmentTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

  private val preferences by lazy { SecurityPreferences(host.app) }
  private val flags by lazy { LocalFeatureFlags(host.app, Dispatchers.IO) }
  private lateinit var api: SecurityFeatureApi

  private fun biometrics(available: Boolean) =
    Shadow.extract<ShadowBiometricManager>(host.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(available)

  @Before
  fun freshPreferences() {
    runBlocking {
      preferences.clear()
      flags.clear()
    }
    biometrics(true)
    api = host.open(SetupActivity::class.java, host.start()).securityApi
  }

  private fun status() = runBlocking { api.loadSecurityStatus() }

  @Test
  fun theSheetOffersBiometricsAndChoosingThePasscodeCountsADecline() {
    assertEquals(ENROLL_BIOMETRIC, status())
    var dismissed = false
    var snackbar: SecurityFeatureSnackbarParams? = null
    compose.setContent {
      LorvelixTheme { api.BiometricEnrollmentDialog(ENROLL_BIOMETRIC, { dismissed = true }, { snackbar = it }) }
    }
    val activity = compose.activity
    compose.onNodeWithText(activity.getString(R.string.enrollment_title)).assertExists()
    // "Not now" moves on to the passcode, which the user takes instead of biometrics.
    compose.onNodeWithTag("biometrics_enroll_decline").performClick()
    compose.onNodeWithText(activity.getString(R.string.passcode_enrollment_title)).assertExists()
    compose.onNodeWithTag("biometrics_enroll_primary").performClick()
    host.await(compose) { dismissed }

    assertEquals(activity.getString(R.string.biometric_skipped_message), snackbar!!.message)
    assertEquals(1, runBlocking { preferences.getDeclineCountFlow().first() })
    // Declined just now: no sheet again within three days.
    assertNull(status())
  }

  @Test
  fun theSheetIsDueByDeclineCountAndTimeAndOnlyWithTheLockoutFlag() = runBlocking {
    preferences.setBiometricDeclineCount(2)
    preferences.setBiometricDeclineTimestamp(Instant.now().minus(Duration.ofDays(2)))
    assertNull(status())
    preferences.setBiometricDeclineTimestamp(Instant.now().minus(Duration.ofDays(3)))
    assertEquals(ENROLL_BIOMETRIC, status())
    preferences.setBiometricDeclineCount(3)
    assertNull(status())

    preferences.setBiometricDeclineCount(0)
    biometrics(false)
    assertEquals(ENROLL_PASSCODE_NO_BIOMETRICS, status())
    preferences.setBiometricsEnrolled(true)
    assertNull(status())
    preferences.setBiometricsEnrolled(false)
    flags.setFeatureFlag(APP_LOCKOUT.flag, false)
    assertNull(status())
  }
}
