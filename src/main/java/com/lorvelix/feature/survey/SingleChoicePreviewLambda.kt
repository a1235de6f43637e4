package com.lorvelix.feature.survey

import androidx.compose.runtime.Composable

/**
 * Preview with nothing being submitted and callbacks that do nothing.
 */
val singleChoicePreviewLambda: @Composable () -> Unit = {
  singleChoiceQuestionScreen(
    surveyQuestionResponseConfig = SurveyPreviewData.sampleChoiceConfig,
    optionsBeingSubmitted = setOf(),
    tooltipList = emptyMap(),
    onSubmitToggle = {},
    onToggleToolTip = { _, _ -> },
  )
}
