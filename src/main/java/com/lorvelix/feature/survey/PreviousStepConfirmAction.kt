/*
 * Confirm handler for the previous-step dialog: posts the previous-step state.
 */
package com.lorvelix.feature.survey

internal class PreviousStepConfirmAction(
    private val model: SurveyViewModel,
) : () -> Unit {
  override fun invoke() {
    model.screenState.postValue(SurveyScreenState.PreviousStep)
  }
}
