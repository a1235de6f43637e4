/*
 * Launches InitActivity and RootActivity through the real application under Robolectric and checks
 * where each launch leads. launch stores the account, builds InitActivity, idles the main looper
 * until it finishes and returns the intent it started; the tests check that intent's target class
 * and the link it carries.
 */
package com.lorvelix.me

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import com.lorvelix.feature.bundle.BundleHost
import com.lorvelix.feature.discover.DiscoverFragment
import com.lorvelix.feature.home.HomeFragment
import com.lorvelix.feature.messaging.MessageThreadListFragment
import com.lorvelix.feature.root.R
import com.lorvelix.feature.root.RootActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class InitActivityTest {
  private val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  /**
   * Used both as ACTION_VIEW data and as the link extra, then compared with what the next intent
   * carries.
   */
  private val deepLink = Uri.parse("https://app.lorvelix.example/messaging")

  /** Launches InitActivity through the real application and returns the intent it hands over. */
  private fun launch(account: String?, intent: Intent): Intent {
    // commit() writes synchronously before InitActivity reads the account, and a null value
    // removes the key.
    GlobalPreferences(app).sharedPreferences.edit().putString("current_account", account).commit()
    val activity = Robolectric.buildActivity(InitActivity::class.java, intent).setup().get()
    // The startup workflows run off the main thread; the hand-over then runs on the main looper.
    val deadline = System.currentTimeMillis() + 20_000
    // This loop stops at 20 seconds without failing; a missed hand-over then shows up as a null
    // intent in the caller.
    while (!activity.isFinishing && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
    // Reading nextStartedActivity also removes that intent from the shadow's queue.
    return shadowOf(activity).nextStartedActivity
  }

  /** The logging workflow plants trees for the whole process; later test classes get none. */
  @After fun uprootTrees() = Timber.uprootAll()

  private fun viewIntent() = Intent(Intent.ACTION_VIEW, deepLink).setClass(app, InitActivity::class.java)

  @Test
  fun withoutAStoredAccountHandsOverToSetupWithTheDeepLink() {
    val next = launch(null, viewIntent())
    assertEquals("com.lorvelix.feature.setup.SetupActivity", next.component!!.className)
    // The deep link moves from the intent's data to the deep_link_uri extra of the setup intent.
    assertEquals(deepLink, next.getParcelableExtra("deep_link_uri", Uri::class.java))
  }

  @Test
  fun withAStoredAccountOpensTheMainHostWithTheLinkExtra() {
    val next = launch("jane@example.com", Intent(app, InitActivity::class.java).putExtra("link", deepLink.toString()))
    assertEquals(RootActivity::class.java.name, next.component!!.className)
    // Here the link string extra becomes the data of the RootActivity intent.
    assertEquals(deepLink, next.data)
  }

  @Test
  fun theMainHostOpensOnHomeAndItsTabsShowDiscoverAndMessaging() = BundleHost().use { host ->
    host.start()
    val root = Robolectric.buildActivity(RootActivity::class.java, RootActivity.createIntent(app, null)).setup().get()
    fun shown() = root.supportFragmentManager.findFragmentById(R.id.content_view_container)
    // Home counts as shown once it is the NavHostFragment's primary navigation fragment.
    SignInHost.waitFor { (shown() as? NavHostFragment)?.childFragmentManager?.primaryNavigationFragment is HomeFragment }
    val tabs = root.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
    // Each tab is asserted right after its id is set, so the switch must happen without idling the
    // looper.
    tabs.selectedItemId = R.id.nav_menu_discover
    assertTrue(shown() is DiscoverFragment)
    tabs.selectedItemId = R.id.nav_menu_messages
    assertTrue(shown() is MessageThreadListFragment)
  }
}
