package com.lorvelix.core.auth

import android.app.KeyguardManager
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.feature.bundle.BundleHost
import com.lorvelix.feature.setup.SetupActivity
import com.lorvelix.me.InitActivity
import com.lorvelix.me.LorvelixMeApplication
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.bff.BffServer

/**
 * The app under Robolectric against its stand-ins ([BundleHost]'s: backend, sign-in, push), for
 * tests that run a job from the program's start, on a device with a screen lock. Use it as a
 * rule: `@get:Rule val host = AppHost()`.
 */
class AppHost : ExternalResource() {
  val app: LorvelixMeApplication get() = ApplicationProvider.getApplicationContext()
  private lateinit var standIns: BundleHost
  val bff: BffServer get() = standIns.bff
  val signIn: SignInHost get() = standIns.signIn
  private val opened = mutableListOf<ActivityController<*>>()

  override fun before() {
    standIns = BundleHost()
    // A device with a screen lock: no prompt to set one up covers the screens.
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
  }

  override fun after() {
    // Ends the activities that the test opened, and runs what they leave posted to the main
    // thread, which Compose's main-thread dispatcher would otherwise carry into the next test.
    opened.forEach { runCatching { it.pause().stop().destroy() } }
    repeat(5) {
      Thread.sleep(20)
      SignInHost.idle()
    }
    standIns.close()
  }

  /** Starts the program (with the deep link [link]) and returns the intent that InitActivity hands over. */
  fun start(link: Uri? = null): Intent {
    val intent = Intent(app, InitActivity::class.java).setAction(Intent.ACTION_VIEW).setData(link)
    val init = open(InitActivity::class.java, intent)
    SignInHost.waitFor { init.isFinishing }
    return shadowOf(init).nextStartedActivity
  }

  /** The next activity started of class [activity], waiting for it while the app works. */
  fun started(activity: Class<*>): Intent {
    var intent: Intent? = null
    SignInHost.waitFor {
      intent = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == activity.name }
      intent != null
    }
    return intent!!
  }

  /** Waits for [condition] while the screens compose and the main thread runs. */
  fun await(compose: ComposeTestRule, condition: () -> Boolean) =
    compose.waitUntil(20_000) {
      SignInHost.idle()
      condition()
    }

  /** Opens [intent]'s activity through its whole start. */
  fun <A : android.app.Activity> open(activity: Class<A>, intent: Intent): A =
    Robolectric.buildActivity(activity, intent).setup().also { opened.add(it) }.get()

  /**
   * Logs in as [email] from the program's start: the setup screen's "Log in", the browser's part,
   * the enrollment check. Returns the setup screen once it has handed over to the main host.
   */
  internal fun logIn(compose: ComposeTestRule, email: String, link: Uri? = null): SetupActivity {
    val setup = open(SetupActivity::class.java, start(link))
    compose.onNodeWithTag("log_in").performClick()
    signIn.signIn(email)
    SignInHost.waitFor { setup.isFinishing }
    return setup
  }
}
