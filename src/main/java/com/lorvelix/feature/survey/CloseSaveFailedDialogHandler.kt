/*
 * Reacts to a failed draft save by posting an alert dialog built from the survey's save-failed
 * dialog content. Confirming exits the bundle with no step id, while cancel or dismiss restore the
 * default screen state.
 */
package com.lorvelix.feature.survey

internal class CloseSaveFailedDialogHandler(
  private val model: SurveyViewModel,
) : () -> Unit {
  override fun invoke() {
  val screenState =
      model.survey?.run {
        staticContent
          ?.takeIf { it.closeButtonSaveFailedDialogContent != null }
          ?.run {
            SurveyScreenState.AlertDialog(
              title = closeButtonSaveFailedDialogContent.title,
              message = closeButtonSaveFailedDialogContent.bodyHtml,
              confirmText = closeButtonSaveFailedDialogContent.confirmButtonLabel,
              cancelText = closeButtonSaveFailedDialogContent.cancelButtonLabel,
              onConfirm = {
                model.screenState.postValue(
                  SurveyScreenState.ExitBundle(null),
                )
              },
              onCancel = {
                model.resetScreenState()
              },
              onDismiss = {
                model.resetScreenState()
              },
            )
          }
      }

  // When the survey, its static content or the dialog content is missing, screenState is null here
  // and null is posted.
  model.screenState.postValue(screenState)
  }
}
