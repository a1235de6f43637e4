/*
 * Tracks a submission: not sent, in progress, succeeded with a message, or failed.
 */
package com.lorvelix.feature.bundle

sealed class StepSubmitState {
  object NotSubmitted : StepSubmitState()

  class Submitting : StepSubmitState()

  data class Success(val toast: StepSnackbarMessage) : StepSubmitState()

  data class Error(val message: Int) : StepSubmitState()
}
