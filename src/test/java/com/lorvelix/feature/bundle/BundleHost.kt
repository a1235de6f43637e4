package com.lorvelix.feature.bundle

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.network.RpcConfig
import com.lorvelix.me.InitActivity
import com.lorvelix.me.LorvelixMeApplication
import org.robolectric.Robolectric
import stubs.bff.BffServer
import stubs.fcm.PushHost
import timber.log.Timber

/**
 * The stand-ins a bundle's steps run against (sign-in, backend, push), the app started signed in
 * (its startup workflows run), and bundles opened in BundleActivity by name, as a link or the
 * to-do feed opens them. Make it before the app's graph builds; close it after the test.
 */
class BundleHost : AutoCloseable {
  val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
  val signIn: SignInHost
  val bff: BffServer

  init {
    PushHost.start(app)
    signIn = SignInHost()
    bff = BffServer.start()
    System.setProperty(RpcConfig.ADDRESS_PROPERTY, bff.address)
  }

  /** Signs in, then starts the app from its launcher activity, which runs the startup workflows. */
  fun start() {
    val login = Robolectric.buildActivity(Auth0LoginActivity::class.java).setup().get()
    signIn.signIn("jane.doe@mail.example")
    SignInHost.waitFor { login.isFinishing }
    val init = Robolectric.buildActivity(InitActivity::class.java).setup().get()
    SignInHost.waitFor { init.isFinishing }
  }

  /** Plays the browser through the logout page that the app opened. */
  fun signOut() = signIn.signOut()

  /**
   * Opens the bundle [name] and waits until its step fragment of type [T] is shown; a test with a
   * compose rule, which drives the frames, waits through the rule.
   */
  inline fun <reified T : BundleStepFragment> open(
    name: String,
    wait: (() -> Boolean) -> Unit = { SignInHost.waitFor(done = it) },
  ): BundleActivity {
    val intent = Intent(app, BundleActivity::class.java).putExtra("bundle_name", name)
    val activity = Robolectric.buildActivity(BundleActivity::class.java, intent).setup().get()
    wait { step(activity) is T }
    return activity
  }

  fun step(activity: BundleActivity) = navigation(activity).findStepFragment()

  internal fun navigation(activity: BundleActivity) =
    activity.supportFragmentManager.fragments.filterIsInstance<BundleFragment>().single()

  override fun close() {
    bff.stop()
    signIn.close()
    System.clearProperty(RpcConfig.ADDRESS_PROPERTY)
    Timber.uprootAll()
  }
}
