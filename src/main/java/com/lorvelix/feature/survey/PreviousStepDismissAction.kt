/*
 * Dismiss handler for the previous-step dialog: restores the default screen state.
 */
package com.lorvelix.feature.survey

internal class PreviousStepDismissAction(
    private val model: SurveyViewModel,
) : () -> Unit {
  override fun invoke() {
    model.resetScreenState()
  }
}
