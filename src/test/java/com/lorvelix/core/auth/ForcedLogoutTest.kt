package com.lorvelix.core.auth

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import com.lorvelix.feature.setup.SetupActivity
import com.lorvelix.feature.setup.api.PostLogoutDialogVariant
import com.lorvelix.me.ForcedLogoutActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  /** The SDK's store of the signed-in session. */
  private fun storedCredentials() =
    host.app.getSharedPreferences("com.auth0.authentication.storage", 0).contains("com.auth0.credentials")

  @Test
  fun aRefusedRefreshTokenLogsOutToTheSessionExpiredDialog() {
    // Tokens that are stale at once: the first read of the access token needs the refresh token,
    // which the tenant no longer takes.
    host.signIn.server.accessTokenLifetime = Duration.ZERO
    host.signIn.server.refreshTokenLifetime = Duration.ZERO
    val setup = host.open(SetupActivity::class.java, host.start())
    compose.onNodeWithTag("log_in").performClick()
    host.signIn.signIn("pat@example.com")
    SignInHost.waitFor { storedCredentials() }

    // The enrollment check reads the access token; the refused refresh ends the session.
    val forced = host.open(ForcedLogoutActivity::class.java, host.started(ForcedLogoutActivity::class.java))
    host.signIn.signOut()
    SignInHost.waitFor { forced.isFinishing }

    assertFalse(storedCredentials())
    val next = shadowOf(forced).nextStartedActivity
    assertEquals(SetupActivity::class.java.name, next.component!!.className)
    assertEquals(PostLogoutDialogVariant.SessionExpired.name, next.getStringExtra("post_logout_dialog"))
    assertFalse(setup.isFinishing)
  }
}
