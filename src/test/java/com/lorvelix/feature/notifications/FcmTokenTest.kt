/*
 * Follows the device's push token on the server from BffServer through sign-in, a token refresh
 * and logout. Before each test the RPC address system property is pointed at that server, and it
 * is cleared after. SignInHost completes the sign-in and sign-out pages, PushHost supplies and
 * refreshes the token, and the test polls the server state's registeredTokens with
 * SignInHost.waitFor.
 */
package com.lorvelix.feature.notifications

import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.network.RpcConfig
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import com.lorvelix.feature.profile.ProfileActivity
import com.lorvelix.me.LorvelixMeApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bff.BffServer
import stubs.fcm.PushHost
import timber.log.Timber

/** The device's push token at the backend stand-in through sign-in, a token refresh and logout. */
@RunWith(RobolectricTestRunner::class)
class FcmTokenTest {
  private val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  private val bff = BffServer.start()
  private lateinit var signIn: SignInHost

  @Before
  fun start() {
    // Set before any activity is built, so the RPC clients created during the test reach this
    // server.
    System.setProperty(RpcConfig.ADDRESS_PROPERTY, bff.address)
    signIn = SignInHost()
    PushHost.start(app)
  }

  @After
  fun stop() {
    // Teardown runs in the reverse order of setup, and Timber trees are removed last.
    signIn.close()
    bff.stop()
    System.clearProperty(RpcConfig.ADDRESS_PROPERTY)
    Timber.uprootAll()
  }

  @Test
  fun theBackendHoldsTheDevicesTokenFromSignInThroughRefreshUntilLogout() {
    // The login activity has to be up before signIn can complete its page.
    Robolectric.buildActivity(Auth0LoginActivity::class.java).setup()
    signIn.signIn("jane.doe@example.com")
    SignInHost.waitFor { bff.state.registeredTokens.isNotEmpty() }
    // Exactly one token is registered, and it is the one PushHost handed out.
    assertEquals(listOf(PushHost.token), bff.state.registeredTokens.values.toList())

    // commit() writes the current account synchronously, before the refresh reaches the service.
    GlobalPreferences(app).sharedPreferences.edit().putString("current_account", "jane.doe@example.com").commit()
    val refreshed = PushHost.refreshToken()
    Robolectric.buildService(CloudMessagingService::class.java).create().get().onNewToken(refreshed)
    // Afterwards the server holds only the refreshed token, so the old one was replaced rather
    // than added to.
    SignInHost.waitFor { bff.state.registeredTokens.values.toList() == listOf(refreshed) }

    // Logout from the profile screen: the token leaves the backend and the device.
    while (shadowOf(app).nextStartedActivity != null) continue
    Robolectric.buildActivity(ProfileActivity::class.java).create().get().logoutUser()
    // Logout opens a sign-in page, and signOut completes it.
    SignInHost.waitFor { shadowOf(app).peekNextStartedActivity() != null }
    signIn.signOut()
    // Logout is finished only once the server holds no token and PushHost has none either.
    SignInHost.waitFor { bff.state.registeredTokens.isEmpty() && PushHost.token == null }

  }
}
