/*
 * Runs the enrollment bundle's info step through its Compose screen with the info-images flag on.
 * It checks that the image, logo, title and sign-off show, and that Next moves the bundle's
 * navigation on to a consent step. The flag is written before the host starts and is cleared in
 * the After hook before the host closes.
 */
package com.lorvelix.feature.info

import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.flags.INFO_IMAGES
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.feature.bundle.BundleHost
import com.lorvelix.feature.bundle.BundleNavLoadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase

/** The info step of the backend stand-in's enrollment bundle, with its blob image. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class InfoStepTest {
  /**
   * The empty rule attaches to whichever activity the host opens, so its nodes can be queried and
   * clicked.
   */
  @get:Rule val compose = createEmptyComposeRule()
  private val host = BundleHost()

  @After fun close() {
    // The images flag is cleared first, so later tests do not start with it on.
    runBlocking { LocalFeatureFlags(host.app, Dispatchers.IO).clear() }
    host.close()
  }

  /** Waits through the rule, which drives the frames, while the main looper runs the app's work. */
  private fun waitUntil(done: () -> Boolean) = compose.waitUntil(20_000) { SignInHost.idle(); done() }

  @Test
  fun showsTheInfoWithItsBlobImageAndNextCompletesIt() {
    // The flag is set before the host starts and the bundle opens, so the step is built with
    // images on.
    runBlocking { LocalFeatureFlags(host.app, Dispatchers.IO).setFeatureFlag(INFO_IMAGES.flag, true) }
    host.start()
    val bundle = host.open<InfoFragment>("bundles/enrollment", ::waitUntil)

    // The image comes through GetBlob (the BLOB image getter in Coil's loader).
    waitUntil { compose.onAllNodes(hasTestTag("InfoImage")).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithContentDescription("The study's logo").assertExists()
    compose.onNodeWithText("Welcome to the Heart Health Study").assertExists()
    compose.onNodeWithText("The Heart Health Study team").assertExists()

    compose.onNodeWithText("Next").performClick()
    // Next completes the info step; the wait ends once the navigation has loaded a step whose
    // content is consent.
    waitUntil {
      (host.navigation(bundle).viewModel.loadState.value as? BundleNavLoadState.StepLoaded)?.contentCase == ContentCase.CONSENT
    }
  }
}
