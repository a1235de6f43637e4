/*
 * Snackbar text given either as a string resource ID or literally.
 */
package com.lorvelix.feature.bundle

sealed class StepSnackbarMessage {
  class StringResource(val resId: Int) : StepSnackbarMessage()

  class Text(val text: String) : StepSnackbarMessage()
}
