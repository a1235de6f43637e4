/*
 * Compose preview content showing the multiple-choice question screen with sample data, option5
 * preselected and no-op callbacks.
 */
package com.lorvelix.feature.survey

import androidx.compose.runtime.Composable

val multipleChoicePreviewLambda: @Composable () -> Unit = {
  MultipleChoiceQuestionScreen(
    choiceConfig = SurveyPreviewData.sampleChoiceConfig,
    previousSelectedOptions = setOf("option5"),
    previousFreeTextInputMap = emptyMap(),
    onFreeTextChanged = { _, _ -> },
    onOptionChanged = { _, _ -> },
  )
}
