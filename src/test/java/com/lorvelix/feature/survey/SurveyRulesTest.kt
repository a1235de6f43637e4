/*
 * Checks the survey rules that run without a screen: the enable-when expressions that
 * ExpressionEvaluator evaluates, and SurveyFeatureApiImpl's check of whether a survey is active.
 * Small helpers build protobuf expressions: a comparison of a question's stored answer with a
 * fixed set of choices, a NOT, and a binary AND or OR. Each expression is put on a question, the
 * evaluator gets a copy of one fixed set of answers, and its enabled flag is read back. The
 * active-survey test builds questions of several types and renderings. It finds a survey inactive
 * once it holds a question of unspecified type or a choice question with no rendering.
 */
package com.lorvelix.feature.survey

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import raldano.app.bff.api.v1.BundleServiceOuterClass.Answer
import raldano.app.bff.api.v1.BundleServiceOuterClass.AnswerOperand
import raldano.app.bff.api.v1.BundleServiceOuterClass.BinaryLogicalExpression
import raldano.app.bff.api.v1.BundleServiceOuterClass.BinaryLogicalOperator
import raldano.app.bff.api.v1.BundleServiceOuterClass.Choice
import raldano.app.bff.api.v1.BundleServiceOuterClass.ChoiceConfig
import raldano.app.bff.api.v1.BundleServiceOuterClass.ChoiceType
import raldano.app.bff.api.v1.BundleServiceOuterClass.Choices
import raldano.app.bff.api.v1.BundleServiceOuterClass.ComparisonExpression
import raldano.app.bff.api.v1.BundleServiceOuterClass.ComparisonOperand
import raldano.app.bff.api.v1.BundleServiceOuterClass.ComparisonOperator
import raldano.app.bff.api.v1.BundleServiceOuterClass.DateConfig
import raldano.app.bff.api.v1.BundleServiceOuterClass.DateFormat
import raldano.app.bff.api.v1.BundleServiceOuterClass.Expression
import raldano.app.bff.api.v1.BundleServiceOuterClass.InputRendering
import raldano.app.bff.api.v1.BundleServiceOuterClass.Question
import raldano.app.bff.api.v1.BundleServiceOuterClass.QuestionType
import raldano.app.bff.api.v1.BundleServiceOuterClass.Survey
import raldano.app.bff.api.v1.BundleServiceOuterClass.UnaryLogicalExpression
import raldano.app.bff.api.v1.BundleServiceOuterClass.UnaryLogicalOperator

/** The survey's rules that need no screen: enable-when expressions and which surveys can run. */
@RunWith(RobolectricTestRunner::class)
class SurveyRulesTest {
  /**
   * Builds a choice answer holding one Choice for each option id, in the order given.
   */
  private fun choices(vararg ids: String) = Answer.newBuilder()
    .setChoice(Choices.newBuilder().addAllChoice(ids.map { Choice.newBuilder().setOptionId(it).build() })).build()

  /**
   * The left operand names the question whose answer is looked up, and the right carries the
   * literal choices; the operator defaults to CONTAINS_ALL, and the second test passes an
   * unspecified one.
   */
  private fun containsAll(questionId: String, vararg ids: String, operator: ComparisonOperator = ComparisonOperator.CONTAINS_ALL) =
    Expression.newBuilder().setComparisonExpression(
      ComparisonExpression.newBuilder()
        .setLeftOperand(ComparisonOperand.newBuilder().setAnswerOperand(AnswerOperand.newBuilder().setQuestionId(questionId)))
        .setOperator(operator)
        .setRightOperand(ComparisonOperand.newBuilder().setAnswerOperand(AnswerOperand.newBuilder().setAnswer(choices(*ids)))),
    ).build()

  private fun not(operand: Expression) = Expression.newBuilder()
    .setUnaryExpression(UnaryLogicalExpression.newBuilder().setOperator(UnaryLogicalOperator.NOT).setOperand(operand)).build()

  private fun binary(operator: BinaryLogicalOperator, left: Expression, right: Expression) = Expression.newBuilder()
    .setBinaryExpression(BinaryLogicalExpression.newBuilder().setOperator(operator).setLeftOperand(left).setRightOperand(right)).build()

  /**
   * Fixed answers: q-symptoms chose fever and cough, q-email holds a text answer, and q-unanswered
   * has no entry.
   */
  private val symptoms = linkedMapOf("q-symptoms" to choices("fever", "cough"), "q-email" to Answer.newBuilder().setText("a@b").build())

  /**
   * Each call builds a new evaluator for question q and gives it a fresh LinkedHashMap copy of the
   * answers, so no evaluation can change the answers another one sees.
   */
  private fun enabled(expression: Expression) =
    ExpressionEvaluator(Question.newBuilder().setId("q").setEnableWhenExpression(expression).build())
      .apply { updateEnabled(LinkedHashMap(symptoms)) }.enabled

  @Test
  fun enableWhenEvaluatesNotAndOrAndContainsAllOnChoices() {
    assertTrue(enabled(containsAll("q-symptoms", "fever")))
    // Order does not matter: cough, fever matches the stored fever, cough.
    assertTrue(enabled(containsAll("q-symptoms", "cough", "fever")))
    // rash is not among the chosen options, so CONTAINS_ALL fails.
    assertFalse(enabled(containsAll("q-symptoms", "fever", "rash")))
    // An unanswered question holds no choices.
    assertFalse(enabled(containsAll("q-unanswered", "fever")))
    // NOT turns the unanswered case's false into true.
    assertTrue(enabled(not(containsAll("q-unanswered", "fever"))))
    // AND of true and false gives false.
    assertFalse(enabled(binary(BinaryLogicalOperator.AND, containsAll("q-symptoms", "fever"), containsAll("q-symptoms", "rash"))))
    // OR of false and true gives true.
    assertTrue(enabled(binary(BinaryLogicalOperator.OR, containsAll("q-symptoms", "rash"), containsAll("q-symptoms", "cough"))))
  }

  @Test
  fun anUnsupportedExpressionDisablesItsQuestionUnlessTheRightOfAnOrHolds() {
    // The unspecified operator makes this comparison unsupported.
    val unsupportedOperator = containsAll("q-symptoms", "fever", operator = ComparisonOperator.COMPARISON_OPERATOR_UNSPECIFIED)
    assertFalse(enabled(unsupportedOperator))
    // A text answer compared with choices.
    assertFalse(enabled(containsAll("q-email", "fever")))
    // An unspecified binary operator is unsupported as well and disables the question.
    assertFalse(enabled(binary(BinaryLogicalOperator.BINARY_LOGICAL_OPERATOR_UNSPECIFIED, unsupportedOperator, unsupportedOperator)))
    // With the unsupported side on the left, OR still enables the question when the right holds.
    assertTrue(enabled(binary(BinaryLogicalOperator.OR, unsupportedOperator, containsAll("q-symptoms", "fever"))))
    // With the unsupported side on the right, OR gives false even though the left holds.
    assertFalse(enabled(binary(BinaryLogicalOperator.OR, containsAll("q-symptoms", "fever"), unsupportedOperator)))
  }

  @Test
  fun aSurveyIsActiveOnlyWhenEveryQuestionHasItsFragment() {
    // The question id is the type's name, and build adds the rendering.
    fun question(type: QuestionType, build: Question.Builder.() -> Unit = {}) =
      Question.newBuilder().setId(type.name).setQuestionType(type).apply(build).build()
    // A choice question rendered as a single-select dropdown.
    val dropdown = question(QuestionType.QUESTION_TYPE_CHOICE) {
      rendering = InputRendering.newBuilder()
        .setChoiceConfig(ChoiceConfig.newBuilder().setType(ChoiceType.CHOICE_TYPE_SINGLESELECT_DROPDOWN)).build()
    }
    // A date question whose day is optional.
    val monthAndYear = question(QuestionType.QUESTION_TYPE_DATE) {
      rendering = InputRendering.newBuilder()
        .setDateConfig(DateConfig.newBuilder().setDateFormat(DateFormat.newBuilder().setDayOptional(true))).build()
    }
    val api = SurveyFeatureApiImpl()
    val supported = Survey.newBuilder().addQuestions(dropdown).addQuestions(monthAndYear)
    // A survey with no questions counts as active.
    assertTrue(api.isSurveyActive(Survey.getDefaultInstance()))
    assertTrue(api.isSurveyActive(supported.build()))
    // Adding a choice question with no rendering makes the survey inactive.
    assertFalse(api.isSurveyActive(supported.addQuestions(question(QuestionType.QUESTION_TYPE_CHOICE)).build()))
    // A question of unspecified type alone makes a survey inactive.
    assertFalse(api.isSurveyActive(Survey.newBuilder().addQuestions(question(QuestionType.QUESTION_TYPE_UNSPECIFIED)).build()))
  }
}
