/*
 * Tests the setup screen's login flows through the shared app host. A successful login stores the
 * account, starts the main host and lifts the lockout. A cancelled or refused login leaves the
 * screen open. Each post-logout variant shows its dialog until OK is pressed. The stored current
 * account, read back from GlobalPreferences, shows whether a login took effect.
 */
package com.lorvelix.feature.setup

import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import com.lorvelix.feature.root.RootActivity
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SetupActivityTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  /**
   * Logging in from this link lets the first test check that the link is not passed on to the main
   * host.
   */
  private val loginLink = Uri.parse("https://app.lorvelix.example/login")

  private fun account() = GlobalPreferences(host.app).getCurrentAccount()

  @Test
  fun logInStoresTheAccountAndOpensTheMainHostWithoutTheLoginLink() {
    val setup = host.logIn(compose, "pat@example.com", loginLink)

    // nextStartedActivity is the activity the setup screen started after the login.
    val root = shadowOf(setup).nextStartedActivity
    assertEquals(RootActivity::class.java.name, root.component!!.className)
    // The intent has no data, so the login link was not forwarded.
    assertNull(root.data)
    assertEquals("pat@example.com", account())
    // The login workflows ran: the lockout is lifted.
    assertEquals(false, setup.securityApi.getLockoutState().value)
  }

  @Test
  fun aCancelledLoginLeavesTheScreenAndANotEnrolledParticipantGetsTheEnrollmentError() {
    val setup = host.open(SetupActivity::class.java, host.start())
    val error = setup.getString(R.string.enrollment_error)
    compose.onNodeWithTag("log_in").performClick()
    // Closing the browser cancels the login; the screen stays and shows no error.
    host.signIn.closeBrowser()
    compose.onNodeWithTag("log_in").assertExists()
    compose.onNodeWithText(error).assertDoesNotExist()

    // The backend now reports the participant as not enrolled, so the next sign-in is refused.
    host.bff.state.enrolled = false
    compose.onNodeWithTag("log_in").performClick()
    host.signIn.signIn("sam@example.com")
    host.await(compose) { compose.onAllNodes(hasText(error)).fetchSemanticsNodes().isNotEmpty() }
    assertFalse(setup.isFinishing)
    // No account is stored for the refused login.
    assertNull(account())
  }

  @Test
  fun thePostLogoutDialogsShowTheirVariantUntilDismissed() {
    for ((variant, title) in mapOf(
      PostLogoutDialogVariant.SessionExpired to R.string.session_expired_dialog_title,
      PostLogoutDialogVariant.YouHaveBeenLoggedOut to R.string.logged_out_dialog_title,
    )) {
      // No link is passed, only the variant whose dialog the screen should show.
      val setup = host.open(SetupActivity::class.java, SetupActivity.createIntent(host.app, null, variant))
      compose.onNodeWithText(setup.getString(title)).assertExists()
      compose.onNodeWithText(setup.getString(R.string.ok)).performClick()
      compose.onNodeWithText(setup.getString(title)).assertDoesNotExist()
      // Finishing each setup screen before opening the next leaves one screen composed for the
      // text lookups.
      setup.finish()
    }
  }
}
