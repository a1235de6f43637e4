package com.lorvelix.feature.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.google.protobuf.InvalidProtocolBufferException
import com.lorvelix.core.analytics.AnalyticsLogger
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.common.hideKeyboard
import com.lorvelix.core.design.LorvelixFooterState
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.flags.RICH_TEXT_RENDERING
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import raldano.app.bff.api.v1.BundleServiceOuterClass

@AndroidEntryPoint
public abstract class SurveyQuestionFragment : Hilt_SurveyQuestionFragment() {

  companion object {

    /**
     * The argument key associated with the question, this is the serialized version of the
     * [BundleServiceOuterClass.Question].
     */
    const val QUESTION_ARG_KEY = "SurveyQuestionFragmentQuestion"
  }

  lateinit var question: BundleServiceOuterClass.Question
  private lateinit var surveyViewModel: SurveyViewModel
  @Inject internal lateinit var analyticsLogger: AnalyticsLogger
  @Inject internal lateinit var localFeatureFlags: LocalFeatureFlags

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    question =
      try {
        // The !! throws NullPointerException, which the catch does not handle, when arguments or
        // the key are absent, so fragments must be built through the factory.
        BundleServiceOuterClass.Question.getDefaultInstance().toBuilder()
          .mergeFrom(arguments?.getByteArray(QUESTION_ARG_KEY)!!)
          .build()
      } catch (e: InvalidProtocolBufferException) {
        // The arguments are written by SurveyQuestionFragmentFactory from a valid question.
        throw RuntimeException("Failed deserializing proto from byte array", e)
      }
    // Scoped to the activity, so every question fragment of the survey shares one answers map, and
    // answers outlive the replacement of a fragment.
    surveyViewModel = ViewModelProvider(requireActivity())[SurveyViewModel::class.java]
  }

  /**
   * Creates the view for this fragment's containing screen.
   *
   * @param inflater the [LayoutInflater] to use to inflate the view.
   * @param savedInstanceState the saved instance state of the fragment.
   * @return the root view for the fragment.
   */
  protected abstract
    fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View

  /**
   * Populates the provided [BundleServiceOuterClass.Answer.Builder] with the data contained in this
   * fragment's UI.
   *
   * Subclasses **must not** set the answer's [id][BundleServiceOuterClass.Answer.getId] field. The
   * [id][BundleServiceOuterClass.Answer.getId] field will be set by the base
   * [SurveyQuestionFragment] in [getAnswer].
   */
  protected abstract fun populateAnswer(answerBuilder: BundleServiceOuterClass.Answer.Builder)

  /**
   * Gets the [BundleServiceOuterClass.Answer] for this question's current answer in the UI.
   *
   * @return the current [BundleServiceOuterClass.Answer] for this question.
   */
  internal fun getAnswer(): BundleServiceOuterClass.Answer {
    val answerBuilder = BundleServiceOuterClass.Answer.newBuilder()
    populateAnswer(answerBuilder)
    // The id is set after populateAnswer, so the question's id always wins over anything a
    // subclass wrote.
    return answerBuilder.setId(question.id).build()
  }

  /**
   * Determines whether the question response is valid.
   *
   * @return true if and only if the question has a valid response.
   */
  abstract fun isAnswerValid(): Boolean

  /**
   * Determines whether an answer to the question has been provided by the user that should allow
   * them to progress further than the question.
   *
   * @return true if and only if the question has a valid response.
   */
  protected open fun isQuestionCompletable(): Boolean {
    // By default, progress is allowed exactly when the answer is valid. Subclasses may loosen or
    // tighten this.
    return isAnswerValid()
  }

  /**
   * Determines whether the answer to the question that the user has provided can be displayed.
   *
   * @return true if and only if answer for the question can be displayable.
   */
  open fun isAnswerDisplayable(): Boolean {
    return isAnswerValid()
  }

  final override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    val contentView = createContentView(inflater, savedInstanceState)
    val composeView = ComposeView(requireContext())
    // The composition is tied to the fragment's view lifecycle rather than the fragment's, so it
    // is disposed with the view and rebuilt in the next onCreateView.
    composeView.setViewCompositionStrategy(
      ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
    )
    composeView.setContent {
      LorvelixTheme {
        // This starts false, so text renders without rich formatting until the flag flow emits.
        val isRichTextRenderingEnabled by
          localFeatureFlags.isFeatureEnabled(RICH_TEXT_RENDERING.flag).collectAsState(initial = false)

        SurveyQuestionScreen(
          question = question,
          customView = contentView,
          analyticsLogger = analyticsLogger,
          showMarkdown = isRichTextRenderingEnabled,
        )
      }
    }

    // Restore any answer previously provided to the question.
    if (savedInstanceState == null) {
      val existingAnswer = surveyViewModel.answers[question.id]
      if (existingAnswer != null) {
        restoreAnswer(existingAnswer)
      }
    }

    return composeView
  }

  final override fun onPause() {
    super.onPause()

    requireActivity().hideKeyboard()
  }

  final override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)

    // This runs on every view creation, so the view model and footer match whatever UI state was
    // just restored.
    updateAnswerState()
  }

  /**
   * Updates the question's answer in the SurveyViewModel and the footer button state. If the
   * question is complete and its answer is valid, the answer is stored in the SurveyViewModel;
   * otherwise it is removed.
   */
  protected fun updateAnswerState() {
    // Optional questions always count as complete. For example, an optional question with an
    // invalid answer enables the footer but leaves no stored answer.
    val isQuestionComplete = isQuestionCompletable() || !question.required
    if (isQuestionComplete && isAnswerValid()) {
      // Save the answer in the view model.
      surveyViewModel.answers[question.id] = getAnswer()
    } else {
      // Remove the answer from the viewmodel.
      surveyViewModel.answers.remove(question.id)
    }
    // The footer follows completeness only. A valid answer is not required to enable it.
    surveyViewModel.updateFooter(
      nextState =
        if (isQuestionComplete) {
          LorvelixFooterState.ButtonState.ENABLED
        } else {
          LorvelixFooterState.ButtonState.DISABLED
        }
    )
  }

  /**
   * Restores an [answer] to the question.
   *
   * @param answer the [BundleServiceOuterClass.Answer] that contains the information to populate
   *   the answer.
   */
  protected abstract fun restoreAnswer(answer: BundleServiceOuterClass.Answer)

  object SurveyQuestionAnalyticsScreenID : AnalyticsScreenID {
    override val name = "surveyQuestion"
    override val properties = emptyMap<String, Any>()
  }
}
