/*
 * Drives the research study screen through the shared app host under Robolectric. Each screen test
 * signs in, opens the activity with study and subject ids as extras, and waits on the composed
 * text. The first test follows a tap on a consent document into the viewer, which is started for a
 * result. It then feeds a result back and records the view model's screen states as they go from
 * Loading to Success. The last test checks the result contract by itself, using a registry that
 * answers each launch from a queue of result codes and starts nothing.
 */
package com.lorvelix.feature.research

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.lifecycle.ViewModelProvider
import com.lorvelix.core.auth.AppHost
import com.lorvelix.core.auth.SignInHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResearchStudyActivityTest {
  @get:Rule val host = AppHost()
  @get:Rule val compose = createEmptyComposeRule()

  @Test
  fun showsTheStudysDocumentsOpensOneInTheViewerAndReloadsOnReturn() {
    // The session comes from this sign-in, and the extras below choose what the activity loads;
    // the second test loads subjects/2 and gets the error page instead.
    host.logIn(compose, "jane.doe@mail.example")
    val intent = Intent(host.app, ResearchStudyActivity::class.java)
      .putExtra("study_id", "studies/1")
      .putExtra("subject_id", "subjects/1")
      .putExtra("intent_title", "Heart Health Study")
    val activity = host.open(ResearchStudyActivity::class.java, intent)
    // The list loads asynchronously, so this waits up to 20 seconds for the first document title,
    // and the checks after it assume the whole list is already shown.
    compose.waitUntil(20_000) { compose.onAllNodesWithText("Main study consent").fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithText("Optional genetic research consent").assertExists()
    compose.onNodeWithTag("questions_content")
      .assertTextEquals("Questions or concerns? You can find the study coordinator's contact information in the consent form.")

    compose.onNodeWithText("Main study consent").performClick()
    // The click starts the viewer for a result, so the shadow records it in the started-for-result
    // queue; the intent is kept to hand back as the result's source in receiveResult below.
    val viewer = shadowOf(activity).nextStartedActivityForResult.intent
    assertEquals("com.lorvelix.feature.consent.ConsentWebViewActivity", viewer.component!!.className)
    assertEquals("Main study consent", viewer.getStringExtra("intent_title"))
    // The viewer gets the record id of the tapped document, consentRecords/1 for the main consent,
    // not the study id.
    assertEquals("consentRecords/1", viewer.getStringExtra("intent_record_id"))

    // Back from the viewer, the page loads again, and the profile is told by result 100.
    val states = mutableListOf<ResearchStudyScreenState>()
    // ViewModelProvider on the activity returns the instance the screen already uses, and
    // observeForever keeps this observer active without a lifecycle owner.
    ViewModelProvider(activity)[ResearchStudyViewModel::class.java].screenState.observeForever { states += it }
    // A new observer is handed the current value at once, so clearing here drops that earlier
    // Success and the first recorded state is the one the reload emits.
    states.clear()
    // A cancelled result with no data is enough to make the screen load again.
    shadowOf(activity).receiveResult(viewer, Activity.RESULT_CANCELED, null)
    SignInHost.waitFor { states.lastOrNull() is ResearchStudyScreenState.Success }
    assertEquals(ResearchStudyScreenState.Loading, states.first())
    // resultCode is what the activity passed to setResult, compared with the request-code constant
    // rather than with RESULT_OK.
    assertEquals(ResearchStudyActivity.CONSENT_REQUEST_CODE, shadowOf(activity).resultCode)
  }

  @Test
  fun aStudyTheParticipantIsNotInShowsTheErrorPage() {
    host.logIn(compose, "jane.doe@mail.example")
    val intent = Intent(host.app, ResearchStudyActivity::class.java)
      .putExtra("study_id", "studies/1")
      .putExtra("subject_id", "subjects/2")
    host.open(ResearchStudyActivity::class.java, intent)
    val header = host.app.getString(R.string.something_went_wrong_header)
    compose.waitUntil(20_000) { compose.onAllNodesWithText(header).fetchSemanticsNodes().isNotEmpty() }
    compose.onNodeWithText("Main study consent").assertDoesNotExist()
  }

  @Test
  fun theProfilesContractMarksTheStudyCompletedOnlyOnResult100() {
    // Each launch takes the next code from the front of the queue: the first gets RESULT_OK, the
    // second the consent request code.
    val results = ArrayDeque(listOf(Activity.RESULT_OK, ResearchStudyActivity.CONSENT_REQUEST_CODE))
    val registry = object : ActivityResultRegistry() {
      // Dispatches at once under the same request code with no data, so each launch returns a
      // result without starting any activity.
      override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
        dispatchResult(requestCode, results.removeFirst(), null)
      }
    }
    // The contract registers its launcher on this registry, so every launch below ends in onLaunch
    // above.
    val contract = ResearchStudyActivityResultContract(registry)
    contract.consentLauncher.launch(Intent())
    // idle lets the main looper deliver the dispatched result to the contract's callback before
    // the value is read.
    SignInHost.idle()
    // RESULT_OK leaves studyCompleted unset: it is null, not false.
    assertNull(contract.studyCompleted.value)
    contract.consentLauncher.launch(Intent())
    SignInHost.idle()
    assertEquals(true, contract.studyCompleted.value)
  }
}
