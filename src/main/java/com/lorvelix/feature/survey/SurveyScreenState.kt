/*
 * Lists the states a survey screen can be in: loading, completion, failed submission, leaving the
 * bundle, going back a step, and an alert dialog that carries its own texts and callbacks.
 */
package com.lorvelix.feature.survey

import raldano.app.bff.api.v1.BundleServiceOuterClass

sealed class SurveyScreenState {
    object Default : SurveyScreenState()
    object Loading : SurveyScreenState()
    data class CompleteSurvey(val message: String) : SurveyScreenState()
    class SurveySubmitFailed(val content: BundleServiceOuterClass.SurveyStaticContent) : SurveyScreenState()
    data class ExitBundle(val message: String?) : SurveyScreenState()
    object PreviousStep : SurveyScreenState()
    class AlertDialog(
        val title: String?,
        val message: String?,
        val confirmText: String?,
        val cancelText: String,
        val onConfirm: () -> Unit,
        val onCancel: () -> Unit,
        val onDismiss: () -> Unit,
    ) : SurveyScreenState() {
        /**
         * These analytics IDs are fixed, so every dialog logs the same IDs whatever its texts.
         */
        val confirmAnalyticsId = SurveyAnalyticsControlID.CONFIRM_CLOSE_WITHOUT_SAVING_BUTTON
        val cancelAnalyticsId = SurveyAnalyticsControlID.CANCEL_CLOSE_BUTTON
    }
}
