/*
 * After a completed submission fails, posts a submit-failed state with the survey's static content
 * on the main dispatcher; survey must be set.
 */
package com.lorvelix.feature.survey

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SubmitSurveyFailureHandler(
  private val model: SurveyViewModel,
) : () -> Unit {
  override fun invoke(
  ) {
    model.viewModelScope.launch(model.dispatcher) {
      model.screenState.postValue(
        SurveyScreenState.SurveySubmitFailed(model.survey!!.staticContent)
      )
    }
  }
}
