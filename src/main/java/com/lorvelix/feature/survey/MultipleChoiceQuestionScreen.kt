/*
 * Renders a multiple-choice question as one checkbox row per option, seeded from earlier selected
 * ids and free text. All rows share three remembered states: the selected exclusive option id, an
 * id-to-selected map and an id-to-text map. Each change updates this state before reporting
 * through onOptionChanged or onFreeTextChanged. Recomposition then recomputes which rows are
 * enabled.
 */
package com.lorvelix.feature.survey

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixCheckbox

import raldano.app.bff.api.v1.BundleServiceOuterClass

@Composable
fun MultipleChoiceQuestionScreen(
  choiceConfig: BundleServiceOuterClass.ChoiceConfig,
  previousSelectedOptions: Set<String>,
  previousFreeTextInputMap: Map<String, String>,
  onOptionChanged: (String, Boolean) -> Unit,
  onFreeTextChanged: (String, String) -> Unit,
  editable: Boolean = false,
) {
  // Starts as the id of the first option that is both previously selected and exclusive, or null
  // if there is none.
  var currentExclusiveChoice by remember {
    mutableStateOf(
      choiceConfig.optionsList
        .withIndex()
        .find { previousSelectedOptions.contains(it.value.id) && it.value.isExclusive }
        ?.value
        ?.id
    )
  }
  val selectedMap = remember {
    mutableStateMapOf<String, Boolean>().apply {
      // Every previously selected id is stored as true, and later unchecks write false instead of
      // removing the key, so the limit check counts values rather than size.
      putAll(previousSelectedOptions.associateWith { previousSelectedOptions.contains(it) })
    }
  }
  val freeTextInputMap = remember {
    mutableStateMapOf<String, String>().apply { putAll(previousFreeTextInputMap) }
  }
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    for (option in choiceConfig.optionsList) {
      val key = option.id
      // While an exclusive option is selected, only that option stays enabled.
      var enabled =
        currentExclusiveChoice == null ||
          (option.isExclusive && option.id == currentExclusiveChoice)
      var checked by remember { mutableStateOf(selectedMap.containsKey(key)) }
      // With a limit set, unchecked rows are disabled once the true count reaches the maximum; for
      // example, with max 2 and two options checked, the rest stay disabled until one is unchecked
      // and the count drops to 1.
      if (!checked && choiceConfig.hasSelectionLimits()) {
        if (selectedMap.values.count { it } == choiceConfig.selectionLimits.max) {
          enabled = false
        }
      }
      Column(modifier = Modifier.padding(bottom = Spacing.spacingMedium)) {
        // The row is shown as checked only when it is also enabled, so a row disabled by an
        // exclusive choice displays as unchecked.
        LorvelixCheckbox(
          enabled && checked,
          option.title,
          modifier = Modifier.fillMaxWidth().testTag("MultipleChoiceQuestionOption"),
          supportingText = freeTextInputMap.get(key) ?: "",
          isEnabled = enabled,
          isRequired = option.isFreeText,
          onCheckedChange = {
            selectedMap[key] = it
            checked = it
            // If the current changed option is exclusive, track it as the exclusive choice.
            if (option.isExclusive) {
              // Unchecking the exclusive option clears the choice, which re-enables the rows on
              // the next recomposition.
              currentExclusiveChoice = if (it) key else null
            }
            onOptionChanged(key, it)
          },
          onInputChange = {
            freeTextInputMap[key] = it
            onFreeTextChanged(key, it)
          },
          isLoading = editable,
        )
      }
    }
  }
}
