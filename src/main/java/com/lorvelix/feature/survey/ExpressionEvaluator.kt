/*
 * Decides whether a survey question is enabled by recursively evaluating its enable-when
 * expression tree against answers keyed by question ID. updateEnabled drives evaluateExpression,
 * which handles NOT, OR, AND and comparison nodes; comparisons call resolveAnswer to turn each
 * operand into an Answer and pass choice answers to ChoiceAnswerComparator. Every unsupported
 * shape goes through fail, and the resulting UnsupportedOperationException is caught in
 * updateEnabled, or on the left side of an OR, and treated as false. referencedQuestionIds grows
 * as question-ID operands are resolved, so it holds only the IDs reached by evaluations run so
 * far.
 */
package com.lorvelix.feature.survey

import com.lorvelix.core.logging.LorvelixLogger
import raldano.app.bff.api.v1.BundleServiceOuterClass.Answer
import raldano.app.bff.api.v1.BundleServiceOuterClass.AnswerOperand
import raldano.app.bff.api.v1.BundleServiceOuterClass.BinaryLogicalOperator
import raldano.app.bff.api.v1.BundleServiceOuterClass.ComparisonOperand
import raldano.app.bff.api.v1.BundleServiceOuterClass.Expression
import raldano.app.bff.api.v1.BundleServiceOuterClass.Question
import raldano.app.bff.api.v1.BundleServiceOuterClass.UnaryLogicalOperator

/**
 * Evaluates expressions on a survey question.
 */
class ExpressionEvaluator(private val question: Question) {
  /** The set of question IDs that are referenced in the expressions of the given question. */
  val referencedQuestionIds = linkedSetOf<String>()

  /**
   * Created only when a choice comparison is first reached.
   */
  private val choiceAnswerComparator by lazy { ChoiceAnswerComparator() }

  /** Whether the given question should be enabled or not. */
  var enabled = false
    /**
     * Starts false, so it reads false until updateEnabled has run at least once.
     */
    private set

  /** Updates [enabled] based on the given answers. */
  fun updateEnabled(answers: LinkedHashMap<String, Answer>) {
    // A question without an enable-when expression is enabled; if an UnsupportedOperationException
    // escapes the evaluation, the error is logged and the question is disabled instead of the
    // exception propagating.
    enabled = if (question.hasEnableWhenExpression()) {
      try {
        evaluateExpression(answers, question.enableWhenExpression)
      } catch (e: UnsupportedOperationException) {
        LorvelixLogger.logErrorWithCause("Unsupported expression for question ${question.id}.", e)
        false
      }
    } else {
      true
    }
  }

  /** Evaluates the provided expression. */
  private fun evaluateExpression(
    answers: LinkedHashMap<String, Answer>,
    expression: Expression
  ): Boolean {
    return when (expression.expressionCase) {
      Expression.ExpressionCase.UNARY_EXPRESSION -> {
        val unaryExpression = expression.unaryExpression
        when (unaryExpression.operator) {
          // NOT is the only accepted unary operator; the empty branch lets it through to the
          // negation below, while anything else throws.
          UnaryLogicalOperator.NOT -> {}
          else -> fail("Unsupported operator for unary logical expression: " +
              unaryExpression.operator)
        }
        !evaluateExpression(answers, unaryExpression.operand)
      }
      Expression.ExpressionCase.BINARY_EXPRESSION -> {
        val binaryExpression = expression.binaryExpression
        when (binaryExpression.operator) {
          // If the left operand evaluation throws, it is logged and counted as false, so the
          // right operand evaluation decides the result.
          BinaryLogicalOperator.OR -> {
            val leftOperandEvaluation = try {
              evaluateExpression(answers, binaryExpression.leftOperand)
            } catch (e: UnsupportedOperationException) {
              LorvelixLogger.logErrorWithCause(
                "Unsupported expression for question ${question.id}.",
                e
              )
              false
            }
            // Both sides are always evaluated, with no short-circuit; a failure on the right side
            // is not caught here and propagates up to updateEnabled.
            val rightOperandEvaluation = evaluateExpression(answers, binaryExpression.rightOperand)
            leftOperandEvaluation || rightOperandEvaluation
          }
          BinaryLogicalOperator.AND -> {
            // Unlike OR, a failure on either side propagates, so the whole expression ends up
            // false in updateEnabled rather than just this operand.
            val leftOperandEvaluation = evaluateExpression(answers, binaryExpression.leftOperand)
            val rightOperandEvaluation = evaluateExpression(answers, binaryExpression.rightOperand)
            leftOperandEvaluation && rightOperandEvaluation
          }
          else -> fail("Unsupported operator for binary logical expression: " +
              binaryExpression.operator)
        }
      }
      Expression.ExpressionCase.COMPARISON_EXPRESSION -> {
        val comparisonExpression = expression.comparisonExpression
        val leftOperandCase = comparisonExpression.leftOperand.operandCase
        val rightOperandCase = comparisonExpression.rightOperand.operandCase
        // Only answer left and answer right operands are supported.
        if (
          leftOperandCase != ComparisonOperand.OperandCase.ANSWER_OPERAND ||
          rightOperandCase != ComparisonOperand.OperandCase.ANSWER_OPERAND
        ) {
          fail("Unsupported operands for comparison expression: $leftOperandCase, " +
              "$rightOperandCase")
        }
        val leftAnswerOperand = comparisonExpression.leftOperand.answerOperand
        val rightAnswerOperand = comparisonExpression.rightOperand.answerOperand
        val operator = comparisonExpression.operator
        val leftAnswer = resolveAnswer(answers, leftAnswerOperand)
        val rightAnswer = resolveAnswer(answers, rightAnswerOperand)
        // A missing answer (TYPE_NOT_SET) is exempt from the type check, so an unanswered question
        // compared with a literal choice still reaches the comparator.
        if (
          leftAnswer.typeCase != Answer.TypeCase.TYPE_NOT_SET &&
          rightAnswer.typeCase != Answer.TypeCase.TYPE_NOT_SET &&
          leftAnswer.typeCase != rightAnswer.typeCase
        ) {
          fail("Answer types do not match: ${leftAnswer.typeCase}, ${rightAnswer.typeCase} ")
        }
        // The type is taken from a literal answer operand, not from stored answers; with two
        // question-ID operands this fails even when both questions are answered with choices.
        val answerType = when {
          leftAnswerOperand.operandCase == AnswerOperand.OperandCase.ANSWER ->
            leftAnswer.typeCase
          rightAnswerOperand.operandCase == AnswerOperand.OperandCase.ANSWER ->
            rightAnswer.typeCase
          else -> fail("Unknown answer type. At least one operand must include an answer.")
        }
        when (answerType) {
          Answer.TypeCase.CHOICE -> {
            // If a question-ID side is unanswered, its choice is the default empty Choices; on the
            // left, CONTAINS_ALL is then true only when the literal's choice list is empty.
            choiceAnswerComparator.compare(leftAnswer.choice, rightAnswer.choice, operator)
          }
          else -> {
            fail("Unsupported answer type: ${leftAnswer.typeCase}")
          }
        }
      }
      else -> fail("Unsupported expression: ${expression.expressionCase}")
    }
  }

  /** Resolves the provided [AnswerOperand] into an [Answer], and returns it. */
  private fun resolveAnswer(
    answers: LinkedHashMap<String, Answer>,
    answerOperand: AnswerOperand
  ): Answer {
    return when (answerOperand.operandCase) {
      AnswerOperand.OperandCase.QUESTION_ID -> {
        // Recorded on each resolution; the linked set keeps first-seen order and ignores repeats.
        referencedQuestionIds += answerOperand.questionId
        // An unanswered question resolves to an empty Answer whose typeCase is TYPE_NOT_SET.
        answers[answerOperand.questionId] ?: Answer.newBuilder().build()
      }
      AnswerOperand.OperandCase.ANSWER -> {
        answerOperand.answer
      }
      else -> {
        fail("Unsupported answer operand: ${answerOperand.operandCase}")
      }
    }
  }

  /** Throws an [UnsupportedOperationException] with the provided message [text]. */
  private fun fail(text: String): Nothing = throw UnsupportedOperationException(text)
}
