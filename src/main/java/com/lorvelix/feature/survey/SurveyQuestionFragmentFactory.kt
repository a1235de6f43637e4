/*
 * Picks a concrete SurveyQuestionFragment subclass from the question's type and, for choice and
 * date questions, from its rendering config. It then stores the serialized question in the
 * fragment's arguments, which SurveyQuestionFragment.onCreate parses back under the same key. Any
 * type not matched throws UnsupportedOperationException instead of returning a fallback fragment.
 */
package com.lorvelix.feature.survey

import android.os.Bundle
import javax.inject.Inject
import raldano.app.bff.api.v1.BundleServiceOuterClass

/** Factory for creating [SurveyQuestionFragment] instances based on the question type. */
public class SurveyQuestionFragmentFactory @Inject constructor() {
  /**
   * Creates a [SurveyQuestionFragment] for the provided [question].
   *
   * @param question the question to create a fragment for
   * @return a [SurveyQuestionFragment] that will render the Question.
   */
  public fun create(question: BundleServiceOuterClass.Question): SurveyQuestionFragment {
    val surveyQuestionFragment: SurveyQuestionFragment =
      when (question.questionType) {
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_CHOICE ->
          when (question.rendering.choiceConfig.type) {
            BundleServiceOuterClass.ChoiceType.CHOICE_TYPE_RADIO ->
              SingleChoiceQuestionFragment()
            BundleServiceOuterClass.ChoiceType.CHOICE_TYPE_CHECKBOX ->
              MultipleChoiceQuestionFragment()
            BundleServiceOuterClass.ChoiceType.CHOICE_TYPE_SINGLESELECT_DROPDOWN ->
              SingleChoiceDropdownQuestionFragment()
            else ->
              throw UnsupportedOperationException(
                "Unsupported choice question type: ${question.rendering.choiceConfig.type}"
              )
          }
        // Compound and plain numeric questions share one fragment class, as compound and plain
        // text questions do below.
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_COMPOUND_NUMERIC,
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_NUMERIC ->
          NumericQuestionFragment()
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_COMPOUND_TEXT,
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_TEXT ->
          TextQuestionFragment()
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_READONLY ->
          ReadOnlyQuestionFragment()
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_DATE ->
          with(question.rendering.dateConfig.dateFormat) {
            // The full date fragment is used only when both day and month are required; for
            // example, dayOptional true with monthOptional false gives
            // PartialDateQuestionFragment.
            if (!dayOptional && !monthOptional) {
              FullDateQuestionFragment()
            } else {
              PartialDateQuestionFragment()
            }
          }
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_TIME ->
          TimeQuestionFragment()
        BundleServiceOuterClass.QuestionType.QUESTION_TYPE_DATETIME ->
          DateTimeQuestionFragment()
        else ->
          throw UnsupportedOperationException(
            "Unsupported question type: ${question.questionType.name}"
          )
      }

    // Set the question in the fragment arguments.
    surveyQuestionFragment.arguments =
      Bundle().apply {
        // onCreate reads this byte array with a non-null assertion, so a fragment built without
        // these arguments fails there.
        putByteArray(SurveyQuestionFragment.QUESTION_ARG_KEY, question.toByteArray())
      }

    return surveyQuestionFragment
  }
}
