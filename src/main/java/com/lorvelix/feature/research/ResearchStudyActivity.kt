/*
 * Shows a research study page in Compose. On creation it reads the study and subject ids from the
 * launching Intent, asks the view model to load the page, and renders whatever state the view
 * model's LiveData holds. Tapping a document opens the consent web view through an activity-result
 * contract. When that returns, the same page is reloaded with the same ids, so studyId and
 * subjectId must be set in onCreate before either load can run.
 */
package com.lorvelix.feature.research

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.design.LorvelixScreen
import com.lorvelix.feature.consent.ConsentWebViewActivityResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ResearchStudyActivity : Hilt_ResearchStudyActivity() {
  companion object {
    // Used as the key in the Intent to pass the Id of the research study.
    const val INTENT_STUDY_ID = "study_id"
    // Used as the key in the Intent to pass the Id of the study subject.
    const val INTENT_SUBJECT_ID = "subject_id"
    const val INTENT_TITLE = "intent_title"
    const val INTENT_RECORD_ID = "intent_record_id"
    // Result set once the consent web view has been launched.
    const val CONSENT_REQUEST_CODE = 100
  }

  val shouldRequireConsent: Boolean
    get() = true

  @Inject lateinit var analyticsLogger: AnalyticsLogger

  lateinit var studyId: String
  lateinit var subjectId: String

  private val viewModel by viewModels<ResearchStudyViewModel>()

  /**
   * Built as a property initializer so registration with activityResultRegistry happens during
   * construction, before the activity reaches STARTED, which the registry requires.
   */
  private val consentContract =
      ConsentWebViewActivityResultContract(activityResultRegistry, ::onWebViewActivityResult)

  override fun hasToolbar() = false

  override val isComposableContent = true

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Both ids are mandatory: a missing extra throws here and the activity fails during creation
    // instead of loading a page with no ids.
    studyId = intent.getStringExtra(INTENT_STUDY_ID)
        ?: throw java.lang.IllegalArgumentException(
            "A study id must be passed to ResearchStudyActivity"
        )
    subjectId = intent.getStringExtra(INTENT_SUBJECT_ID)
        ?: throw IllegalArgumentException("A subject id must be passed to ResearchStudyActivity.")

    viewModel.getResearchStudyPage(studyId, subjectId)
  }

  // Reloads the study page after returning from the consent web view.
  private fun onWebViewActivityResult() {
    viewModel.getResearchStudyPage(studyId, subjectId)
  }

  @Composable
  override fun ContentView() {
    // Null until the view model emits its first state, so ResearchStudyScreen must handle a null
    // screenState.
    val screenState: ResearchStudyScreenState? by viewModel.screenState.observeAsState()

    LorvelixScreen(analyticsLogger, ResearchStudyAnalyticsScreenID) {
      // INTENT_TITLE is read here for this screen's title and reused as the key for the consent
      // title. After launching, the click sets CONSENT_REQUEST_CODE as this activity's own result
      // straight away, without waiting for the web view to return.
      ResearchStudyScreen(
          title = intent.getStringExtra(INTENT_TITLE) ?: "",
          screenState = screenState,
          onBack = onBackPressedDispatcher::onBackPressed,
          onDocumentClick = { consentTitle, recordId ->
            val intent = Intent().setClassName(this, "com.lorvelix.feature.consent.ConsentWebViewActivity")
            intent.putExtra(INTENT_TITLE, consentTitle)
            intent.putExtra(INTENT_RECORD_ID, recordId)
            consentContract.launcher.launch(intent, null)
            setResult(CONSENT_REQUEST_CODE)
          },
      )
    }
  }
}
