/*
 * Holds the survey flow state: the question on screen, deques of questions behind and ahead,
 * answers keyed by question id and per-question enablement evaluators. A loaded step's survey goes
 * to UpdateSurveyAction, which fills this state. nextQuestion and previousQuestion then move
 * questions between the deques, skipping disabled ones. submitSurvey sends the answers through the
 * feature API on the IO dispatcher and hands the outcome to small callback classes that post
 * screen states.
 */
package com.lorvelix.feature.survey

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvelix.core.design.LorvelixFooterState
import com.lorvelix.core.design.LorvelixFooterState.ButtonState
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.MainDispatcher
import com.lorvelix.feature.bundle.BundleFeatureApiImpl
import com.lorvelix.feature.bundle.StepScreenState
import com.lorvelix.feature.bundle.api.BundleFeatureApi
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import raldano.app.bff.api.v1.BundleServiceOuterClass.Answer
import raldano.app.bff.api.v1.BundleServiceOuterClass.Question
import raldano.app.bff.api.v1.BundleServiceOuterClass.StepStatus
import raldano.app.bff.api.v1.BundleServiceOuterClass.Survey
import raldano.app.bff.api.v1.BundleServiceOuterClass.SurveySubmission

/**
 * Stores the user's responses to a survey and submits them through the [BundleFeatureApi].
 */
@HiltViewModel
class SurveyViewModel
@Inject
internal constructor(
    featureApi: BundleFeatureApiImpl,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    @MainDispatcher internal val dispatcher: CoroutineDispatcher
) : ViewModel() {
  private val featureApi: BundleFeatureApi = featureApi

  // Null until a Success state arrives; submitSurvey and updateFooter return early while it is
  // null.
  var survey: Survey? = null
  val closeButtonText: MutableLiveData<String> = MutableLiveData()
  val screenState: MutableLiveData<SurveyScreenState?> = MutableLiveData()
  val footerState: MutableLiveData<LorvelixFooterState> = MutableLiveData()

  internal val nextQuestions: ArrayDeque<Question> = ArrayDeque()
  // Questions already passed, most recent first; replaced with an empty deque on each survey load.
  internal var previousQuestions: ArrayDeque<Question> = ArrayDeque()
  // Holds evaluators only for questions with an enable-when expression.
  internal val expressionEvaluators: MutableMap<String, ExpressionEvaluator> = LinkedHashMap()
  val currentQuestion: MutableLiveData<Question?> = MutableLiveData()
  // Insertion-ordered, so a draft submits answers in the order each question was first answered.
  val answers: LinkedHashMap<String, Answer> = LinkedHashMap()

  // The running submission; cancelled when a new one starts and cleared when it finishes.
  internal var submitJob: Job? = null

  // A question without an expression is always enabled; one with an expression but no evaluator
  // counts as disabled.
  fun isQuestionEnabled(question: Question): Boolean {
    return !question.hasEnableWhenExpression() ||
        (expressionEvaluators[question.id]?.enabled ?: false)
  }

  fun resetScreenState() {
    screenState.postValue(SurveyScreenState.Default)
  }

  /** Takes the survey from the step's content once it is loaded, and starts it. */
  fun updateUIWithState(state: StepScreenState) {
    when (state) {
      StepScreenState.Loading -> screenState.postValue(SurveyScreenState.Loading)
      is StepScreenState.Success<*> -> {
        // The Success content must be a Survey; any other type makes this cast throw.
        val content = state.content as Survey
        // Must be set before UpdateSurveyAction runs, because the footer update inside
        // showQuestion returns early while survey is null.
        survey = content
        UpdateSurveyAction(this, content)()
      }
      else -> Unit
    }
  }

  fun putAnswer(question: Question, answer: Answer) {
    answers[question.id] = answer
  }

  /** Shows the next enabled question, passing over those that the answers disable; false when none is left. */
  fun nextQuestion(): Boolean {
    // Evaluators are refreshed against the latest answers before any enablement check.
    expressionEvaluators.values.forEach { it.updateEnabled(answers) }
    // Example: ahead [A, B, C] with A disabled and B enabled picks B; if none is enabled, nothing
    // moves and false is returned.
    val next = nextQuestions.firstOrNull { isQuestionEnabled(it) } ?: return false
    // The shown question goes behind first, then each skipped one, so behind becomes [A, current,
    // ...] while B is shown and ahead is [C].
    currentQuestion.value?.let { previousQuestions.addFirst(it) }
    while (nextQuestions.first() !== next) previousQuestions.addFirst(nextQuestions.removeFirst())
    showQuestion(nextQuestions.removeFirst())
    return true
  }

  /** Shows the nearest earlier enabled question, or asks to go back to the previous step. */
  fun previousQuestion() {
    // Mirrors nextQuestion; when no earlier question is enabled, the step-back request is made
    // instead and nothing moves.
    val previous = previousQuestions.firstOrNull { isQuestionEnabled(it) } ?: return requestPreviousStep()
    currentQuestion.value?.let { nextQuestions.addFirst(it) }
    while (previousQuestions.first() !== previous) nextQuestions.addFirst(previousQuestions.removeFirst())
    showQuestion(previousQuestions.removeFirst())
  }

  /** Goes back to the bundle's previous step, once the survey's dialog (when it has one) is confirmed. */
  fun requestPreviousStep() {
    val content = survey?.staticContent
    // Without a survey or a previous-step dialog, going back is confirmed at once.
    if (content == null || !content.hasPreviousStepDialogContent()) return PreviousStepConfirmAction(this)()
    with(content.previousStepDialogContent) {
      screenState.postValue(
          SurveyScreenState.AlertDialog(
              title, bodyHtml, confirmButtonLabel, cancelButtonLabel,
              PreviousStepConfirmAction(this@SurveyViewModel),
              PreviousStepCancelAction(this@SurveyViewModel),
              PreviousStepDismissAction(this@SurveyViewModel)))
    }
  }

  /** Saves the answers so far as a draft and exits the bundle; a failed save asks before closing. */
  fun saveSurveyDraftAndExit(stepId: Long, pageLanguage: String) =
      submitSurvey(stepId, pageLanguage, StepStatus.STEP_STATUS_IN_PROGRESS, SaveDraftExitHandler(this), CloseSaveFailedDialogHandler(this))

  /** Submits the completed survey; the step completes, or its failure is shown. */
  fun submitSurvey(stepId: Long, pageLanguage: String) =
      submitSurvey(stepId, pageLanguage, StepStatus.STEP_STATUS_COMPLETED, SubmitSurveySuccessHandler(this), SubmitSurveyFailureHandler(this))

  /** Submits the Survey's responses to the [BundleFeatureApi]. */
  fun submitSurvey(
      stepId: Long,
      pageLanguage: String,
      stepStatus: StepStatus,
      onSubmitted: (String) -> Unit,
      onFailed: () -> Unit
  ) {
    // Only one submission runs at a time; an earlier one is cancelled even if this call then
    // returns for lack of a survey.
    submitJob?.cancel()

    val currentSurvey = survey ?: return

    // Example: questions [A, B, C] with B disabled and only A and B answered submits just A's
    // answer when completed, but both answers as a draft.
    val submittedAnswers =
        if (stepStatus == StepStatus.STEP_STATUS_COMPLETED) {
          // Only the answers of enabled questions are submitted for a completed step.
          currentSurvey.questionsList?.filter { isQuestionEnabled(it) }?.mapNotNull { answers[it.id] }
              ?: emptyList()
        } else {
          // Otherwise all given answers are submitted.
          answers.values
        }

    // A draft also records the id of the question on screen, if any; a completed submission never
    // sets it.
    val surveySubmission =
        SurveySubmission.newBuilder()
            .addAllAnswers(submittedAnswers)
            .setLanguageCode(pageLanguage)
            .apply { currentQuestion.value?.let { if (stepStatus != StepStatus.STEP_STATUS_COMPLETED) setSaveQuestionId(it.id) } }
            .build()

    screenState.postValue(SurveyScreenState.Loading)

    // Both footer buttons are disabled while the call runs, keeping the current next label.
    updateFooter(ButtonState.DISABLED, ButtonState.DISABLED, false)

    submitJob =
        viewModelScope.launch(ioDispatcher) {
          featureApi
              .submitStep(
                  stepId = stepId,
                  surveySubmission = surveySubmission,
                  stepStatus = stepStatus,
              )
              .onSuccess { stepId: String ->
                resetScreenState()
                // Only next is passed explicitly; back is re-enabled through its default.
                updateFooter(ButtonState.ENABLED, refreshNextText = false)
                // This stepId is the string returned by the API, not the Long argument.
                onSubmitted(stepId)
                submitJob = null
              }
              .onFailure {
                // On failure the screen and footer are restored the same way before the failure
                // callback decides what to show.
                resetScreenState()
                updateFooter(ButtonState.ENABLED, refreshNextText = false)
                onFailed()
                submitJob = null
              }
        }
  }

  fun showQuestion(q: Question) {
    // The value is posted, so it changes later on the main thread rather than at once.
    currentQuestion.postValue(q)
    // Next is enabled once the question has an answer, or always when it is optional.
    updateFooter(
        nextState = if (answers[q.id] != null || !q.required) ButtonState.ENABLED else ButtonState.DISABLED,
        refreshNextText = true
    )
  }

  // The next label switches to the submit text when no questions remain ahead; with
  // refreshNextText false the previous label is kept, or an empty string when there was none.
  fun updateFooter(
      nextState: ButtonState,
      previousState: ButtonState = ButtonState.ENABLED,
      refreshNextText: Boolean = true,
  ) {
    // Guard against premature calls
    val content = survey ?: return

    footerState.postValue(
        LorvelixFooterState(
            backState = previousState,
            backLabel = content.staticContent.previousButtonText,
            nextState = nextState,
            nextLabel = if (refreshNextText) {
                if (!nextQuestions.isEmpty()) {
                    content.staticContent.nextButtonText
                } else {
                    content.staticContent.submitButtonText
                }
            } else {
                footerState.value?.nextLabel ?: ""
            },
            nextAnalyticsId = if (nextQuestions.isEmpty()) {
                SurveyAnalyticsControlID.SUBMIT_BUTTON
            } else {
                SurveyAnalyticsControlID.NEXT_BUTTON
            }
        )
    )
  }
}
