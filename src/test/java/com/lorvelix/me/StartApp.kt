package com.lorvelix.me

import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.auth.SignInHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.bff.BffServer
import stubs.fcm.PushHost

/**
 * The start command (README, "Start"): starts the stand-ins in stubs/, launches InitActivity from
 * the launcher through the real application, and prints the screen it reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
  /** Starts each stand-in that the app reaches and points the app at it; returns their stops. */
  private fun startStandIns(): List<() -> Unit> {
    val bff = BffServer.start()
    System.setProperty("lorvelix.bff.address", bff.address)
    println("[start] BFF stand-in on ${bff.address}")
    val signIn = SignInHost()
    println("[start] Auth0 stand-in on ${signIn.server.domain}")
    PushHost.start(ApplicationProvider.getApplicationContext())
    println("[start] Firebase started, push tokens from the device stand-in")
    return listOf(bff::stop, signIn::close)
  }

  @Test
  fun start() {
    val stops = startStandIns()
    try {
      val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
      val launcher =
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, InitActivity::class.java)
      val init = Robolectric.buildActivity(InitActivity::class.java, launcher).setup().get()
      while (!init.isFinishing) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
      }
      val next = shadowOf(init).nextStartedActivity
      println("[start] ${app.javaClass.simpleName} started; InitActivity ran the startup workflows")
      println("[start] reached ${next.component?.className}")
    } finally {
      stops.forEach { it() }
    }
  }
}
