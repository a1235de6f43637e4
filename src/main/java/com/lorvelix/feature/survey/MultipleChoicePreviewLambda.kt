package com.lorvelix.feature.survey

import androidx.compose.runtime.Composable

val multipleChoicePreviewLambda: @Composable () -> Unit = {
  multipleChoiceQuestionScreen(
    surveyQuestionResponseConfig = SurveyPreviewData.sampleChoiceConfig,
    optionsBeingSubmitted = setOf("option5"),
    tooltipList = emptyMap(),
    onToggleToolTip = { _, _ -> },
    onPress = { _, _ -> },
  )
}
