/*
 * Compose preview content showing the single-choice question screen with sample data, nothing
 * selected and no-op callbacks.
 */
package com.lorvelix.feature.survey

import androidx.compose.runtime.Composable

val singleChoicePreviewLambda: @Composable () -> Unit = {
  SingleChoiceQuestionScreen(
    choiceConfig = SurveyPreviewData.sampleChoiceConfig,
    selectedOptions = setOf(),
    freeTextInputMap = emptyMap(),
    onOptionSelected = {},
    onFreeTextChanged = { _, _ -> },
  )
}
