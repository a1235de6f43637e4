/*
 * Drives the consent step and the consent record viewer under Robolectric against one BundleHost
 * per test, whose BffServer serves the bundles and records what the app sends. The @Before signs
 * in through the login activity before any screen opens, and stop closes the host after each test.
 * openTheConsentStep edits the enrollment bundle in BffServer's state, opens BundleActivity on it
 * and reports the PDF read to its end so signing can start. Two polling loops advance the main
 * looper: waitFor goes through Compose's idling, while pump skips it for the signature dialog's
 * window. Tests then check BffServer's recorded state, started intents and toasts.
 */
package com.lorvelix.feature.consent

import android.app.KeyguardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.lorvelix.core.auth.Auth0LoginActivity
import com.lorvelix.core.auth.SignInHost
import com.lorvelix.core.webview.LorvelixAuthBridge
import com.lorvelix.core.webview.LorvelixPdfBridge
import com.lorvelix.feature.bundle.BundleActivity
import com.lorvelix.feature.bundle.BundleFragment
import com.lorvelix.feature.bundle.BundleHost
import com.lorvelix.feature.research.ResearchStudyActivity
import com.solvilix.t1autograph.T1CanvasView
import java.time.Duration
import java.util.Base64
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import raldano.app.bff.api.v1.BundleServiceOuterClass.ConsentRecord
import raldano.app.bff.api.v1.BundleServiceOuterClass.Signature
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import raldano.app.bff.api.v1.signingReason
import stubs.host.ShadowPdfDocument

/**
 * The consent step in the enrollment bundle and the consent record viewer from the research study
 * page, signed in at the sign-in stand-in against the backend's.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ConsentFlowTest {
  /**
   * The empty rule hosts no activity of its own; it finds and drives the Compose content of
   * activities Robolectric builds, and waitFor idles through it.
   */
  @get:Rule val compose = createEmptyComposeRule()

  /**
   * Built as a field, so its BffServer and sign-in host exist before any activity of the test is
   * built; stop closes it, which stops the server and clears the address property.
   */
  private val host = BundleHost()
  private val app = host.app
  /**
   * A getter, so each use reads host.bff at that moment rather than a value captured at
   * construction.
   */
  private val bff get() = host.bff

  @Before
  fun signIn() {
    // Every test runs with the keyguard reporting a secure device, set before the login activity
    // is built.
    shadowOf(app.getSystemService(KeyguardManager::class.java)).setIsDeviceSecure(true)
    // Building the login activity starts sign-in; SignInHost then plays the browser for the
    // address, and the loop returns once the activity finishes, so each test starts signed in.
    val login = Robolectric.buildActivity(Auth0LoginActivity::class.java).setup().get()
    host.signIn.signIn("jane.doe@mail.example")
    SignInHost.waitFor { login.isFinishing }
  }

  @After
  fun stop() = host.close()

  /** Runs the main looper, frames included, until [done]: answers, exports and tokens come from other threads. */
  private fun waitFor(done: () -> Boolean) {
    // The limit is 20 seconds of wall time, not looper time; check throws "Timed out" once it
    // passes, so a condition that never holds fails the test instead of hanging.
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
      check(System.currentTimeMillis() < end) { "Timed out" }
      // Each pass idles Compose (frames and the main looper), runs SignInHost.idle, then sleeps 10
      // ms so work on other threads can post back.
      compose.waitForIdle()
      SignInHost.idle()
      Thread.sleep(10)
    }
  }

  /**
   * Depth-first search returning this view if it has the type, else the first match among the
   * children in child order; null when no view in the subtree matches.
   */
  private fun <T : Any> View.find(type: Class<T>): T? =
    if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

  /** Opens the enrollment bundle at its consent step (its welcome step seen) and reads the document to its end. */
  private fun openTheConsentStep(): BundleActivity {
    // Marks the bundle's step at index 1 in progress in BffServer's state before the activity
    // fetches it, so the bundle opens at that step; the !! fails the test if the bundle key is
    // missing.
    bff.state.bundles.compute("bundles/enrollment") { _, bundle ->
      bundle!!.toBuilder().setSteps(1, bundle.getSteps(1).toBuilder().setStatus(StepStatus.STEP_STATUS_IN_PROGRESS)).build()
    }
    val intent = Intent(app, BundleActivity::class.java).putExtra("bundle_name", "bundles/enrollment")
    val activity = Robolectric.buildActivity(BundleActivity::class.java, intent).setup().get()
    val host = activity.supportFragmentManager.fragments.filterIsInstance<BundleFragment>().single()
    // The step counts as shown only once the consent fragment's WebView exists, since the bridge
    // call below is made on that view.
    waitFor { (host.findStepFragment() as? ConsentFragment)?.view?.find(WebView::class.java) != null }
    compose.waitUntil(20_000) { compose.onAllNodes(hasText("I'm ready to sign")).fetchSemanticsNodes().isNotEmpty() }
    // Asserting the button disabled first shows that the bridge call below is what enables it.
    compose.onNodeWithText("I'm ready to sign").assertIsNotEnabled()
    val document = host.findStepFragment()!!.requireView().find(WebView::class.java)!!
    (shadowOf(document).getJavascriptInterface("LorvelixPdfBridge") as LorvelixPdfBridge).scrolledToPdfEnd()
    return activity
  }

  /**
   * Runs the main looper, frames included, until [done], without Compose's idling: a text field in
   * a dialog window never lets it go idle under Robolectric (robolectric/robolectric#8460).
   */
  private fun pump(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!done()) {
      check(System.currentTimeMillis() < end) { "Timed out" }
      // Each pass advances the main looper's clock by 16 ms, about one frame, so frames run
      // without waiting for Compose to report idle.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
      Thread.sleep(10)
    }
  }

  /**
   * Flattens the semantics tree depth-first, each node before its children.
   */
  private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

  /** Signing itself, from the sheet's form to the record the backend receives, is ConsentSignatureSheetTest's. */
  @Test
  fun readyToSignOpensTheSignatureSheetWithTheConsentsReasonsAndPad() {
    val activity = openTheConsentStep()
    compose.onNodeWithText("I'm ready to sign").assertIsEnabled().performClick()
    // A non-null view means the sheet found by the "bottom_sheet" tag has created its view.
    pump { (activity.supportFragmentManager.findFragmentByTag("bottom_sheet") as? ConsentSignatureConfirmationFragment)?.view != null }
    val sheet = activity.supportFragmentManager.findFragmentByTag("bottom_sheet") as ConsentSignatureConfirmationFragment
    val window = sheet.requireDialog().window!!.decorView
    // More than one node means the sheet's content has composed beyond the root node.
    pump { window.find(ViewRootForTest::class.java)!!.semanticsOwner.unmergedRootSemanticsNode.all().size > 1 }
    val tags = window.find(ViewRootForTest::class.java)!!.semanticsOwner.unmergedRootSemanticsNode.all()
      .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
    assertTrue(tags.containsAll(listOf("reasons/participate", "reasons/future-contact", TEST_TAG_LEGAL_NAME, TEST_TAG_SUBMIT_SIGNATURE_BUTTON)))
    // isShown is true only if the pad and every ancestor are visible and attached.
    assertTrue(window.find(T1CanvasView::class.java)!!.isShown)
  }

  @Test
  fun aDeclinedConsentIsRecordedUnsignedAndLeavesTheBundle() {
    val activity = openTheConsentStep()
    compose.onNodeWithText("Decline to sign").performClick()
    compose.onNodeWithText("Yes, decline consent").performClick()
    waitFor { activity.isFinishing }
    // 1 is the value of Activity.RESULT_FIRST_USER.
    assertEquals(1, shadowOf(activity).resultCode)
    val update = bff.state.stepUpdates.last()
    // Pairing status and signature count reports both values together if either is wrong; zero
    // signatures means the record went up unsigned.
    assertEquals(StepStatus.STEP_STATUS_COMPLETED to 0, update.stepStatus to update.consentRecord.signatureCount)
  }

  @Test
  fun theResearchStudyPageOpensTheConsentRecordViewerWithTheTokens() {
    val studyIntent = Intent(app, ResearchStudyActivity::class.java)
      .putExtra("intent_title", "Heart Health Study").putExtra("study_id", "studies/1").putExtra("subject_id", "subjects/1")
    val study = Robolectric.buildActivity(ResearchStudyActivity::class.java, studyIntent).setup().get()
    compose.waitUntil(20_000) { compose.onAllNodes(hasText("Main study consent")).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithText("Main study consent").performClick()
    // nextStartedActivity pops the intent without launching it, so the viewer is built from it by
    // hand.
    val viewerIntent = shadowOf(study).nextStartedActivity

    val viewer = Robolectric.buildActivity(ConsentWebViewActivity::class.java, viewerIntent).setup().get()
    waitFor { viewer.window.decorView.find(WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } != null }
    val page = viewer.window.decorView.find(WebView::class.java)!!
    assertEquals("https://app.lorvelix.example/me/consent/mobile/review?consentRecordId=consentRecords/1", shadowOf(page).lastLoadedUrl)
    val bridge = shadowOf(page).getJavascriptInterface("LorvelixAuthBridge") as LorvelixAuthBridge
    // Two dots is the three-part header.payload.signature shape of a JWT.
    assertTrue(bridge.getAccessToken().isNotEmpty() && bridge.getIdToken().count { it == '.' } == 2)

    // A PDF the page downloads opens in a viewer app through the app's file provider.
    val pdf = "data:application/pdf;base64," + Base64.getEncoder().encodeToString("%PDF-1.4".toByteArray())
    // The shadow exposes the download listener the activity set, which is called with a base64
    // data URL instead of a network address.
    shadowOf(page).downloadListener.onDownloadStart(pdf, "", "", "application/pdf", 0)
    waitFor { shadowOf(viewer).peekNextStartedActivity() != null }
    val open = shadowOf(viewer).nextStartedActivity
    assertEquals(Intent.ACTION_VIEW to "application/pdf", open.action to open.type)
    assertEquals("com.lorvelix.me.fileprovider", open.data!!.authority)
    // Reading the URI back through the content resolver proves the decoded bytes were written to a
    // file the provider serves.
    assertEquals("%PDF-1.4", app.contentResolver.openInputStream(open.data!!)!!.readBytes().decodeToString())
  }

  @Test
  fun aRefusedSubmissionShowsTheConsentsErrorText() {
    val activity = openTheConsentStep()
    // The backend refuses a signature without the required reason.
    val signature = Signature.newBuilder().setLegalName("Jane Doe").addReasons(signingReason { reasonId = "reasons/future-contact" })
    // Submits straight to the activity-scoped ConsentViewModel, without the signature sheet.
    androidx.lifecycle.ViewModelProvider(activity)[ConsentViewModel::class.java]
      .submitConsentStep(ConsentRecord.newBuilder().addSignature(signature).build())
    waitFor { ShadowToast.getTextOfLatestToast() != null }
    assertEquals("Something went wrong, please try again.", ShadowToast.getTextOfLatestToast())
    // An empty update list shows the refused submission never reached a step update in BffServer's
    // state.
    assertTrue(bff.state.stepUpdates.isEmpty())
  }
}
