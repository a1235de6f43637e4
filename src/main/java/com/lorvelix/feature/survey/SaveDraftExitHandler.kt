/*
 * After a draft save succeeds, exits the bundle carrying the step id the API returned.
 */
package com.lorvelix.feature.survey

internal class SaveDraftExitHandler(
  private val model: SurveyViewModel,
) : (String) -> Unit {
  override fun invoke(stepId: String) {
    model.screenState.postValue(SurveyScreenState.ExitBundle(stepId))
  }
}
