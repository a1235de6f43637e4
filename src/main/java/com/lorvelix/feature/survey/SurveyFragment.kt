/*
 * Runs one survey step inside a larger bundle flow. A Compose screen shows the current question
 * and embeds a child question fragment, while back, next and exit actions go to the
 * activity-scoped SurveyViewModel. On next, the answer is read from the child fragment found by
 * its tag and stored or removed, and the last question triggers submission. Survey screen states
 * observed in onCreateView become step completion, a move to the previous step, or an exit result
 * for the host, each followed by a reset. Footer, close-button and bundle screen state are passed
 * between viewModel and bundleViewModel.
 */
package com.lorvelix.feature.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.lorvelix.core.analytics.AnalyticsScreenID
import com.lorvelix.core.analytics.logEvent
import com.lorvelix.core.common.getLanguageTag
import com.lorvelix.core.common.hideKeyboard
import com.lorvelix.core.design.CanScroll
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import raldano.app.bff.api.v1.BundleServiceOuterClass

@AndroidEntryPoint
class SurveyFragment : Hilt_SurveyFragment() {

    @Inject
    lateinit var fragmentFactory: SurveyQuestionFragmentFactory
    /**
     * Because it is scoped to the activity, this view model outlives the fragment's view and keeps
     * survey progress across fragment recreation.
     */
    val viewModel: SurveyViewModel by activityViewModels()

    override val screenId: AnalyticsScreenID
        get() {
            // Recomputed on every read: before a survey is loaded, every survey field is null;
            // after that it also carries the current question's id.
            return if (viewModel.survey == null) {
                SurveyAnalyticsScreenID(
                    bundleAnalyticsInfo = bundleViewModel.bundleAnalyticsInfo,
                    surveyId = null,
                    surveyTitle = null,
                    questionId = null,
                )
            } else {
                SurveyAnalyticsScreenID(
                    bundleAnalyticsInfo = bundleViewModel.bundleAnalyticsInfo,
                    surveyId = viewModel.survey?.surveyId,
                    surveyTitle = viewModel.survey?.title,
                    questionId = viewModel.currentQuestion.value?.id,
                )
            }
        }

    override fun onBackPressed() {
        val answeredState = viewModel.submitJob
        // While a submission is still running, back is ignored entirely.
        if (answeredState != null && !answeredState.isCompleted) {
            return
        }
        // With no earlier question recorded, back leaves the survey for the previous step;
        // otherwise it steps back one question.
        if (viewModel.previousQuestions.isEmpty()) {
            viewModel.requestPreviousStep()
        } else {
            viewModel.previousQuestion()
        }
    }

    override fun requestExit() {
        requireActivity().hideKeyboard()
        val answeredState = viewModel.submitJob
        // The draft is saved only when no submission is pending or the last one has finished;
        // otherwise exit just hides the keyboard.
        if (answeredState == null || answeredState.isCompleted) {
            viewModel.saveSurveyDraftAndExit(
                stepId,
                getLanguageTag(),
            )
        }
    }

    override fun completeStep(s: String?) {
        super.completeStep(s)
        // screenId is read after the super call, so the event carries the survey and question ids
        // as they are at that moment.
        analyticsLogger.logEvent(screenId, SurveyAnalyticsControlID.COMPLETE)
    }

    override fun onNextPressed() {
        requireActivity().hideKeyboard()
        (childFragmentManager.findFragmentByTag(SURVEY_QUESTION_FRAGMENT_TAG) as? SurveyQuestionFragment)?.let { questionFragment ->
            if (!questionFragment.isAnswerValid()) {
                // An invalid answer clears any stored answer for this question id, and the flow
                // still advances.
                viewModel.answers.remove(questionFragment.question.id)
            } else {
                // A valid but non-displayable answer stops here: nothing is stored and the
                // question does not change.
                if (!questionFragment.isAnswerDisplayable()) {
                    return
                }

                viewModel.putAnswer(
                    questionFragment.question,
                    questionFragment.getAnswer(),
                )
            }

            // nextQuestion() returns false when no further visible question is left
            val isLastQuestion = !viewModel.nextQuestion()
            if (isLastQuestion) {
                // Submission replaces advancing, using this step's id and the current language
                // tag.
                viewModel.submitSurvey(stepId, getLanguageTag())
            }
        }
    }

    @Composable
    override fun MainContent(canScroll: MutableState<CanScroll>) {
        val screenState = viewModel.screenState.observeAsState()
        val currentQuestionState = viewModel.currentQuestion.observeAsState()
        Box(modifier = Modifier.fillMaxSize()) {
            SurveyScreen(
                state = screenState.value ?: SurveyScreenState.Default,
                question = currentQuestionState.value,
                bindQuestionFragmentView = ::addQuestionFragment,
                canScroll = canScroll,
            )
        }
    }

    /**
     * Runs each time the screen binds a question view. The existing child fragment is reused only
     * when it shows the same question id, so a re-bind keeps its entered answer, and a new
     * question gets a fresh fragment from the factory. Replacing under one fixed tag leaves a
     * single question fragment, which onNextPressed finds by that tag. The host is notified on
     * every bind.
     */
    private fun addQuestionFragment(
        question: BundleServiceOuterClass.Question,
        fragmentContainerView: FragmentContainerView,
    ) {
        val existingFragment =
            childFragmentManager.findFragmentByTag(SURVEY_QUESTION_FRAGMENT_TAG)

        val questionFragment =
            if (existingFragment is SurveyQuestionFragment && existingFragment.question.id == question.id) {
                existingFragment
            } else {
                fragmentFactory.create(question)
            }

        // Create new content view and set it to the existing container view
        childFragmentManager.beginTransaction()
            .replace(
                fragmentContainerView.id,
                questionFragment,
                SURVEY_QUESTION_FRAGMENT_TAG,
            )
            .commit()

        // Notify that a question has been presented
        notifyContentPresented()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Initialize View & Observers
        if (savedInstanceState == null) {
            // Reset the Survey ViewModel only when the fragment is first created
            viewModel.resetScreenState()
            // Load the survey content
            bundleViewModel.updateSurveyContent(stepId)
        }

        viewModel.closeButtonText.observe(viewLifecycleOwner) { closeButton ->
            bundleViewModel.errorState.postValue(closeButton)
        }

        bundleViewModel.screenState.observe(viewLifecycleOwner) { state ->
            viewModel.updateUIWithState(state)
        }

        // LiveData redelivers its latest value to a new observer, so each handled state is reset
        // afterwards so that recreating the view does not repeat completion, navigation or exit.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SurveyScreenState.CompleteSurvey -> {
                    completeStep(state.message)
                    viewModel.resetScreenState()
                }
                SurveyScreenState.PreviousStep -> {
                    requestPreviousStep()
                    viewModel.resetScreenState()
                }
                is SurveyScreenState.ExitBundle -> {
                    // The host receives the exit flag, always true, together with the state's
                    // message for a snackbar.
                    setFragmentResult(
                        EXIT_REQUESTED_RESULT,
                        bundleOf(
                            EXIT_REQUESTED_KEY to true,
                            BUNDLE_SNACKBAR_KEY to state.message,
                        ),
                    )
                    viewModel.resetScreenState()
                }
                else -> Unit
            }
        }

        viewModel.footerState.observe(viewLifecycleOwner) { state ->
            bundleViewModel.setFooterState(state)
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        /**
         * Shared by addQuestionFragment and onNextPressed to locate the single child question
         * fragment.
         */
        private const val SURVEY_QUESTION_FRAGMENT_TAG = "SurveyQuestionFragment"
        private const val EXIT_REQUESTED_RESULT = "bundle_exit_requested"
        private const val EXIT_REQUESTED_KEY = "exit_requested"
        private const val BUNDLE_SNACKBAR_KEY = "bundle_snackbar_message"
    }
}
