package com.lorvelix.feature.survey

import com.lorvelix.core.logging.LorvelixLogger
import raldano.app.bff.api.v1.BundleServiceOuterClass.Question
import raldano.app.bff.api.v1.BundleServiceOuterClass.Survey

/**
 * Initializes the view model from a [Survey]: builds the expression evaluators, fills in the
 * existing answers, sets up the previous and next question queues and shows the question to start
 * from.
 */
internal class UpdateSurveyAction(
  private val model: SurveyViewModel,
  private val survey: Survey,
) {

  operator fun invoke() {
    // Only previousQuestions is replaced. nextQuestions keeps its entries and new ones are
    // appended.
    model.previousQuestions = ArrayDeque()

    val questions: MutableList<Question> = survey.questionsList

    // Each evaluator runs before this and later questions' stored answers are copied in. It sees
    // only answers already in the map.
    for (question in questions) {
      // If the question has an expression, construct an evaluator for that expression.
      val answers = model.answers
      if (question.hasEnableWhenExpression()) {
        val evaluator = ExpressionEvaluator(question)
        evaluator.updateEnabled(answers)
        model.expressionEvaluators[question.id] = evaluator
      }

      // Fill the answers map with answers that already exist in the survey
      if (question.hasAnswer()) {
        // A stored answer replaces any map entry with the same id.
        answers[question.id] = question.answer
      }
    }

    // Set the start index based on the resumeQuestionId if it exists in the questions list.
    var startIndex = 0

    // An unknown resume id is logged and the survey starts at the first question.
    if (survey.hasResumeQuestionId()) {
      val index = questions.indexOfFirst { it.id == survey.resumeQuestionId }
      if (index >= 0) {
        startIndex = index
      } else {
        LorvelixLogger.logInfo("Resume question id not found: ${survey.resumeQuestionId}")
      }
    }

    // For five questions starting at index 2, previous is [q1, q0] and next is [q3, q4].
    questions.forEachIndexed { index, question ->
      when {
        index < startIndex -> model.previousQuestions.addFirst(question)
        index > startIndex -> model.nextQuestions.addLast(question)
      }
    }

    // Throws on an empty question list. Runs after the queues are filled so the footer label is
    // right. The footer updates only if model.survey is already set.
    model.showQuestion(questions[startIndex])
    model.closeButtonText.postValue(survey.staticContent.closeButtonText)

    model.resetScreenState()
  }
}
