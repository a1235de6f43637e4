/*
 * Tests the signature sheet outside the bundle by building its dependencies by hand against a
 * fresh BffServer: a plaintext gRPC channel to its address, an in-memory Room database, a survey
 * API that answers true for every survey and local feature flags. The @Before loads the to-do feed
 * into the database, points ConsentViewModel at the enrollment bundle's second step and records
 * every submit state. The test composes the sheet, fills reasons and name, draws on the pad, waits
 * for the export and submits. tearDown closes the database, then the channel, then the server.
 */
package com.lorvelix.feature.consent

import android.app.Activity
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.data.AppDatabase
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.protos.serviceclient.BundleServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.feature.bundle.BundleAnalyticsInfo
import com.lorvelix.feature.bundle.BundlePreferences
import com.lorvelix.feature.bundle.BundleRepository
import com.lorvelix.feature.survey.api.SurveyFeatureApi
import com.solvilix.t1autograph.T1Autograph
import com.solvilix.t1autograph.T1CanvasView
import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import raldano.app.bff.api.v1.BundleServiceOuterClass.ConsentRecord
import stubs.bff.BffServer
import stubs.host.ShadowPdfDocument

/**
 * The consent step's signature sheet against the backend stand-in: reasons, legal name and
 * handwritten signature to the record the backend receives. The sheet is hosted here as the consent
 * fragment's sheet hosts it; ConsentFlowTest opens it from the bundle (Compose never goes idle with
 * a text field in a dialog window under Robolectric, robolectric/robolectric#8460).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowPdfDocument::class])
class ConsentSignatureSheetTest {
  /**
   * The rule launches a plain ComponentActivity, whose context the pad's T1Autograph is cast to as
   * an Activity.
   */
  @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

  private val app = ApplicationProvider.getApplicationContext<Context>()
  /**
   * Fields initialise in order, so the server is running and its address known before the channel
   * is built on the next line.
   */
  private val server = BffServer.start()
  private val channel = ManagedChannelBuilder.forTarget(server.address).usePlaintext().build()
  /**
   * In memory, so each test starts from an empty database that disappears when it is closed.
   */
  private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
  private val repository = BundleRepository(
    BundleServiceClient(app, channel), Dispatchers.IO, BundlePreferences(app), DebugPreferences(app),
    db.getBundleDao(), db.getCardDao(), db.getStepDao(),
    object : SurveyFeatureApi {
      override fun isSurveyActive(survey: raldano.app.bff.api.v1.BundleServiceOuterClass.Survey) = true
    },
    LocalFeatureFlags(app, Dispatchers.IO),
  )
  /**
   * The view model and repository both run on Dispatchers.IO, so results reach the test from other
   * threads, hence the await loop.
   */
  private val viewModel = ConsentViewModel(repository, Dispatchers.IO)
  private val states = mutableListOf<ConsentSubmitState>()

  @Before fun openTheConsentStep() = runBlocking {
    // getOrThrow fails the setup if the feed call fails, before any bundle or step is looked up.
    repository.fetchTodoFeed().getOrThrow()
    val steps = repository.getStepsForBundle(repository.getBundle("bundles/enrollment")!!.databaseId)
    // steps[1] is the enrollment bundle's second step; its databaseId goes into bundleId, which
    // getConsentContent then reads.
    viewModel.bundleId = steps[1].databaseId
    viewModel.content = repository.getConsentContent(viewModel.bundleId)
    viewModel.analyticsInfo = BundleAnalyticsInfo(bundlePlanId = "bundlePlans/enrollment", bundlePlanName = "Enrollment")
    // observeForever has no lifecycle to end it, so every state posted during the test lands in
    // states, and states.single later proves exactly one was posted.
    viewModel.submitState.observeForever { states += it }
  }

  @After fun tearDown() {
    db.close()
    channel.shutdownNow()
    server.stop()
  }

  /** Runs the main looper until [condition] holds: answers and the pad's export arrive from other threads. */
  private fun await(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    // The loop stops at the deadline without throwing; the assertTrue after it turns a timeout
    // into a test failure.
    while (!condition() && System.currentTimeMillis() < deadline) {
      Thread.sleep(20)
      shadowOf(android.os.Looper.getMainLooper()).idle()
    }
    assertTrue(condition())
  }

  private fun awaitState() = await { states.isNotEmpty() }

  /** The signature sheet as the consent fragment's sheet shows it, submitting the record it builds. */
  private fun showSignatureSheet() = compose.setContent {
    LorvelixTheme {
      // Reason taps edit viewModel.selectedReasonIds directly and a submit wraps the sheet's
      // signatures in one ConsentRecord, so the record BffServer receives is the one the sheet
      // built.
      ConsentSignatureConfirmationScreen(
        onReasonSelected = { viewModel.selectedReasonIds.add(it) },
        onReasonDeselected = { viewModel.selectedReasonIds.remove(it) },
        onCloseClicked = {},
        onSubmitClicked = { viewModel.submitConsentStep(ConsentRecord.newBuilder().addAllSignature(it).build()) },
        autograph = T1Autograph(LocalContext.current as Activity),
        viewModel = viewModel,
        isRichTextDisplayEnabled = false,
      )
    }
  }

  private fun View.find(type: Class<out View>): View? =
    if (type.isInstance(this)) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).find(type) } }

  /**
   * If no view of the type is in the window, cast returns null and the !! throws.
   */
  private fun <T : View> shown(type: Class<T>): T = type.cast(compose.activity.window.decorView.find(type))!!

  /** Draws a stroke on the signature pad; the pad exports it shortly after the pen lifts. */
  private fun drawSignature() = compose.runOnIdle {
    val pad = shown(T1CanvasView::class.java)
    val start = android.os.SystemClock.uptimeMillis()
    // Four points make one stroke: index 0 is ACTION_DOWN, index 3 ACTION_UP and the two between
    // ACTION_MOVE, timed start, start+10, start+20 and start+30 ms, all sharing start as down
    // time.
    listOf(40f to 60f, 90f to 100f, 140f to 70f, 190f to 120f).forEachIndexed { i, (x, y) ->
      val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 3) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
      pad.dispatchTouchEvent(MotionEvent.obtain(start, start + 10L * i, action, x, y, 0))
    }
  }

  @Test
  fun signingSendsTheReasonsTheNameAndTheSignatureImage() {
    showSignatureSheet()
    val submit = compose.onNodeWithTag(TEST_TAG_SUBMIT_SIGNATURE_BUTTON)
    compose.onNodeWithTag("reasons/participate").performClick()
    compose.onNodeWithTag("reasons/future-contact").performClick()
    compose.onNodeWithTag(TEST_TAG_LEGAL_NAME).performTextInput("Jane Doe")
    // Reasons and name are already set here, so the disabled button shows the signature alone is
    // still missing.
    submit.assertIsNotEnabled()
    drawSignature()
    // signatureImage is set only once the pad's export arrives, which happens after the stroke
    // ends.
    await { viewModel.signatureImage != null }
    // performScrollTo brings the button into view in case it lies below the visible part of the
    // sheet.
    submit.assertIsEnabled().performScrollTo().performClick()

    awaitState()
    assertEquals(ConsentSubmitState.CompleteBundle("Thank you! Join the Heart Health Study is complete."), states.single())
    val signature = server.state.stepUpdates.single().consentRecord.signatureList.single()
    assertEquals("Jane Doe", signature.legalName)
    assertEquals(listOf("reasons/participate", "reasons/future-contact"), signature.reasonsList.map { it.reasonId })
    // A first byte of 0x89 followed by "PNG" is the start of the PNG file signature, so the image
    // sent is a PNG.
    assertEquals(0x89.toByte() to "PNG", signature.signatureImage.byteAt(0) to signature.signatureImage.substring(1, 4).toStringUtf8())
    // The bundle lands in completedBundles, matching the CompleteBundle state asserted above.
    assertTrue("bundles/enrollment" in server.state.completedBundles)
  }
}
