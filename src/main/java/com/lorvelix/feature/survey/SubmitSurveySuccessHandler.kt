/*
 * After a completed submission succeeds, clears the current question and posts a complete-survey
 * state with the returned step id.
 */
package com.lorvelix.feature.survey

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitSurveySuccessHandler(
  private val model: SurveyViewModel,
) : (String) -> Unit {
  override fun invoke(stepId: String) {
    model.viewModelScope.launch(model.dispatcher) {
      // Assigning value directly needs the main thread, which the launch on the main dispatcher
      // provides.
      model.currentQuestion.value = null
      model.screenState.postValue(
        SurveyScreenState.CompleteSurvey(stepId)
      )
    }
  }
}
