/*
 * Wires the bundle repository and navigation view model to a backend server over a plaintext gRPC
 * channel and an in-memory Room database. Local flags and bundle preferences are real, the survey
 * API's answer can be switched by the test, and an analytics logger records tracked ids. Tests
 * call the view model, then drain the main looper so the load state it posts can be read. The
 * tests cover which bundles count as supported, which step opens first, back and next, completion,
 * and deep-link routing.
 */
package com.lorvelix.feature.bundle

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.lorvelix.core.analytics.AnalyticsID
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.data.AppDatabase
import com.lorvelix.core.flags.IDENTITY_VERIFICATION
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.protos.serviceclient.BundleServiceClient
import com.lorvelix.core.sharedpreferences.DebugPreferences
import com.lorvelix.feature.survey.api.SurveyFeatureApi
import io.grpc.ManagedChannelBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import raldano.app.bff.api.v1.BundleServiceOuterClass.Step.ContentCase
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import stubs.bff.BffServer

/** The bundle rules against the backend stand-in: support, the step opened first, back and next. */
@RunWith(RobolectricTestRunner::class)
class BundleFlowRulesTest {
  private val app = ApplicationProvider.getApplicationContext<Context>()
  private val server = BffServer.start()
  private val channel = ManagedChannelBuilder.forTarget(server.address).usePlaintext().build()
  private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
  private val flags = LocalFeatureFlags(app, Dispatchers.IO)
  private val preferences = BundlePreferences(app)
  /**
   * The survey API reads this on every call, so flipping it changes the result of later feed
   * fetches.
   */
  private var surveysActive = true
  private val repository = BundleRepository(
    BundleServiceClient(app, channel), Dispatchers.IO, preferences, DebugPreferences(app),
    db.getBundleDao(), db.getCardDao(), db.getStepDao(),
    object : SurveyFeatureApi {
      override fun isSurveyActive(survey: raldano.app.bff.api.v1.BundleServiceOuterClass.Survey) = surveysActive
    },
    flags,
  )
  /**
   * Tracked analytics ids are kept in order, so the last entry is the most recent event.
   */
  private val events = mutableListOf<AnalyticsID>()
  private val viewModel = BundleNavViewModel(repository, object : AnalyticsLogger {
    override fun setup() {}
    override fun startSession() {}
    override fun track(analyticsID: AnalyticsID) { events += analyticsID }
  }, Dispatchers.IO)

  /**
   * Flags and preferences are stored outside the in-memory database and outlive the test, so they
   * are cleared. The database, channel and server are then closed.
   */
  @After fun tearDown() = runBlocking {
    flags.clear()
    preferences.clear()
    db.close()
    channel.shutdownNow()
    server.stop()
  }

  /** Runs a step of the flow and returns the load state it posted. */
  private fun state(action: suspend () -> Unit): BundleNavLoadState? {
    // runBlocking waits for the suspend action, but the view model's state may still be posted to
    // the main looper.
    runBlocking { action() }
    // Idling the main looper runs those posts, so the value read next is the state the action
    // produced.
    shadowOf(Looper.getMainLooper()).idle()
    // Only the latest value is returned; any intermediate states posted along the way are not
    // seen.
    return viewModel.loadState.value
  }

  /**
   * Any state other than StepLoaded fails the cast, and so fails the test.
   */
  private fun loaded(state: BundleNavLoadState?) = (state as BundleNavLoadState.StepLoaded).contentCase

  @Test
  fun unsupportedBundlesAreStoredButFlaggedAndRefused() = runBlocking {
    // With default flags and active surveys, the feed holds 3 cards and no unsupported bundles.
    val feed = repository.fetchTodoFeed().getOrThrow()
    assertEquals(3, feed.cards.size)
    assertFalse(feed.hasUnsupportedBundles)

    flags.setFeatureFlag(IDENTITY_VERIFICATION.flag, false)
    val withoutVerification = repository.fetchTodoFeed().getOrThrow()
    assertEquals(3, withoutVerification.cards.size)
    assertTrue(withoutVerification.hasUnsupportedBundles)
    val refused = state { viewModel.startBundle("bundles/enrollment") } as BundleNavLoadState.Error
    assertEquals(R.string.bundle_error_message, refused.errorCode)
    assertTrue(refused.retryable)

    flags.setFeatureFlag(IDENTITY_VERIFICATION.flag, true)
    // Verification is back on but surveys are inactive, and the feed is flagged as unsupported
    // again.
    surveysActive = false
    assertTrue(repository.fetchTodoFeed().getOrThrow().hasUnsupportedBundles)
    // An unknown bundle name yields the dedicated not-found state, not a general Error.
    assertEquals(BundleNavLoadState.BundleNotFoundError, state { viewModel.startBundle("bundles/none") })
  }

  @Test
  fun firstInProgressStepOpensAndBackAndNextFollowTheSteps() {
    // No step in progress: the first one opens. Closing the consent step marks it in progress.
    assertEquals(ContentCase.INFO, loaded(state { viewModel.startBundle("bundles/enrollment") }))
    // Steps come back in order, so steps[1] is the consent step, which the server records as
    // "steps/consent".
    val steps = runBlocking { repository.getStepsForBundle(repository.getBundle("bundles/enrollment")!!.databaseId) }
    runBlocking { repository.updateStepInProgress(steps[1].databaseId).getOrThrow() }
    // Marking a step in progress is sent to the server, which logs each status change in
    // stepUpdates.
    assertEquals("steps/consent" to StepStatus.STEP_STATUS_IN_PROGRESS, server.state.stepUpdates.last().let { it.stepName to it.stepStatus })

    // Opened again, the bundle starts at the step in progress; back from it reaches the info step.
    assertEquals(ContentCase.CONSENT, loaded(state { viewModel.startBundle("bundles/enrollment") }))
    // Back from consent reaches the info step before it.
    assertEquals(ContentCase.INFO, loaded(state { viewModel.returnToPreviousStepIfAble() }))
    // The message passed to advanceToNextStep comes back as the snackbar message of the step that
    // loads next.
    val next = state { viewModel.advanceToNextStep("Saved") } as BundleNavLoadState.StepLoaded
    assertEquals(ContentCase.CONSENT to "Saved", next.contentCase to next.snackbarMessage)
    assertEquals(ContentCase.IDENTITY_VERIFICATION, loaded(state { viewModel.advanceToNextStep(null) }))

    // A submitted (consent) step can't be gone back to; next from the last step ends the bundle.
    assertFalse((state { viewModel.returnToPreviousStepIfAble() } as BundleNavLoadState.Error).retryable)
    // Next from the identity verification step, the last one, exits the bundle with the given
    // message. It also stores that a first bundle was completed and tracks BUNDLE_COMPLETED.
    assertEquals(BundleNavLoadState.ExitBundle("Done"), state { viewModel.advanceToNextStep("Done") })
    assertTrue(runBlocking { preferences.didCompleteFirstBundle.first() })
    assertEquals(BundleAnalyticsControlIDs.BUNDLE_COMPLETED, events.last().controlID)
  }

  @Test
  fun bundleDeepLinkNeedsItsPathAndNameAndOpensTheBundleActivityByName() {
    // The destination, router and feature API are built over the same repository the other tests
    // use.
    val destination = BundleDeepLinkDestination(app, BundleDeepLinkRouter(BundleFeatureApiImpl(repository, BundleResultFlowProvider())))
    val link = Uri.parse("https://app.lorvelix.example/bundle?bundle=bundles/weekly-mood")
    // A link is accepted only with the "/bundle" path and a bundle query value. A link without the
    // value, or with the "/bundles" path, is refused.
    assertTrue(destination.canHandleUri(link))
    assertFalse(destination.canHandleUri(Uri.parse("https://app.lorvelix.example/bundle")))
    assertFalse(destination.canHandleUri(Uri.parse("https://app.lorvelix.example/bundles?bundle=x")))

    var launched: Intent? = null
    // This launcher keeps the intent it is given instead of starting an activity.
    val launcher = object : ActivityResultLauncher<Intent>() {
      override fun launch(input: Intent, options: ActivityOptionsCompat?) { launched = input }
      override fun unregister() {}
      override val contract = ActivityResultContracts.StartActivityForResult()
    }
    destination.createRouter(app, link).launchDeepLink(app, link, launcher)
    assertEquals(BundleActivity::class.java.name, launched!!.component!!.className)
    // The bundle travels by name in "bundle_name", and no "bundle_id" extra is set.
    assertEquals("bundles/weekly-mood", launched!!.getStringExtra("bundle_name"))
    assertNull(launched!!.extras!!.get("bundle_id"))
  }
}
