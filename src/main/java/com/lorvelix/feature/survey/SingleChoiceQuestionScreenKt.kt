/*
 * Draws a single-choice survey question as a column of radio buttons, one for each option in the
 * choice config. The selected id and each option's free text are held in local Compose state,
 * seeded from the caller's values. Every click or edit updates that state first and then reports
 * the change through onOptionSelected or onFreeTextChanged.
 */
package com.lorvelix.feature.survey

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.lorvelix.core.design.CombinedPreviewsGenerated
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixRadioButton
import com.lorvelix.core.design.LorvelixTheme
import raldano.app.bff.api.v1.BundleServiceOuterClass

@Composable
fun SingleChoiceQuestionScreen(
  choiceConfig: BundleServiceOuterClass.ChoiceConfig,
  selectedOptions: Set<String>,
  freeTextInputMap: Map<String, String>,
  onOptionSelected: (String) -> Unit,
  onFreeTextChanged: (String, String) -> Unit,
  isEnabled: Boolean = false
) {

  // Starts as the first element of selectedOptions, or null when the set is empty, in which case
  // no button shows as selected. The remember call has no keys, so later changes to
  // selectedOptions do not reset it.
  var selectedOption by remember {
    mutableStateOf(selectedOptions.firstOrNull())
  }

  Column(modifier = Modifier) {
    choiceConfig.optionsList.forEach { option ->
      val optionId = option.id
      // An option with no entry in the map starts with empty supporting text.
      val textInput = freeTextInputMap[optionId] ?: ""

      Column(modifier = Modifier.padding(bottom = Spacing.spacingMedium)) {

        // Remembered inside each option's column, so each option keeps its own text across
        // recompositions.
        var freeTextState by remember { mutableStateOf(textInput) }

        // The radio buttons can take focus only when isEnabled is true, and isEnabled defaults to
        // false.
        LorvelixRadioButton(selected = optionId == selectedOption,
          label = option.title,
          modifier = Modifier
            .fillMaxWidth()
            .testTag("SingleChoiceQuestionOption"),
          supportingText = freeTextState,
          highlighted = option.isFreeText,
          onClick = {
            selectedOption = optionId
            onOptionSelected(optionId)
          },
          onValueChange = {
            freeTextState = it
            onFreeTextChanged(optionId, it)
          },
          focusable = isEnabled
        )
      }
    }
  }
}

@CombinedPreviewsGenerated
@Composable
private fun SingleChoiceQuestionScreen_Preview() {
  LorvelixTheme {
    SingleChoiceQuestionScreen(
      choiceConfig = SurveyPreviewData.sampleChoiceConfig,
      selectedOptions = setOf("option3"),
      freeTextInputMap = emptyMap(),
      onOptionSelected = { },
      onFreeTextChanged = { _, _ -> },
      isEnabled = true,
    )
  }
}
