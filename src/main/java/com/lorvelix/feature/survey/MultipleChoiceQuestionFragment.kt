/*
 * Shows a multiple-choice survey question on a Compose screen and writes its selections and
 * free-text entries back into the answer state. Checked ids live in selectedOptionIds, while
 * selectedOptions holds what the answer reports, which is just the exclusive option when one is
 * checked. Restored answers, screen callbacks and saved instance state all feed these collections,
 * and refreshView rebuilds the composition from them. Because refreshView needs binding, it works
 * only between createContentView and onDestroyView.
 */
package com.lorvelix.feature.survey

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.flags.RICH_TEXT_RENDERING
import com.lorvelix.feature.survey.databinding.ComposeQuestionFragmentBinding
import raldano.app.bff.api.v1.BundleServiceOuterClass

private const val PREVIOUSLY_SELECTED_OPTION = "PreviouslySelectedOption"
private const val FREE_TEXT_INPUT = "FreeTextInputMap"

class MultipleChoiceQuestionFragment : BaseChoiceQuestionFragment() {
  private val selectedOptionIds = HashSet<String>()
  private var binding: ComposeQuestionFragmentBinding? = null
  private var freeTextInputs = HashMap<String, String>()

  override fun isQuestionCompletable(): Boolean {
    // Fewer picks than the minimum block completion (for example, min 2 with one selected);
    // otherwise the answer's own validity decides.
    if (choiceConfig.hasSelectionLimits() && selectedOptions.size < choiceConfig.selectionLimits.min) {
      return false
    }

    return isAnswerValid()
  }

  override fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
    binding = ComposeQuestionFragmentBinding.inflate(inflater)
    refreshView()
    return binding!!.root
  }

  override fun restoreAnswer(answer: BundleServiceOuterClass.Answer) {
    if (answer.hasChoice()) {
      answer.choice.choiceList.forEach {
        val optionId = it.optionId
        // Goes through onCheckedChanged so restored choices are also collapsed to an exclusive
        // option.
        onCheckedChanged(optionId, /* selected= */ true)
        if (it.hasFreeTextInput()) {
          freeTextInputs[optionId] = it.freeTextInput
          updateAnswerState()
        }
      }
      // Rebuilds the screen once every choice is restored, so it starts from the restored ids and
      // texts.
      refreshView()
    }
  }

  /**
   * Keeps every checked option in [selectedOptionIds], as the screen shows them; the answer holds a
   * checked exclusive option alone.
   */
  private fun onCheckedChanged(optionId: String, selected: Boolean) {
    if (selected) selectedOptionIds += optionId else selectedOptionIds -= optionId
    // Example: with A and exclusive X both checked, selectedOptions is {X}, and unchecking X
    // brings back {A}. The first exclusive option in config order wins.
    val exclusiveId = choiceConfig.optionsList.firstOrNull { it.isExclusive && it.id in selectedOptionIds }?.id
    selectedOptions.clear()
    selectedOptions += exclusiveId?.let { setOf(it) } ?: selectedOptionIds
    updateAnswerState()
  }

  override fun getOptionText(optionId: String): String? {
    return freeTextInputs[optionId]
  }

  private fun refreshView() {
    binding!!.secondaryCompose.apply {
      setViewCompositionStrategy(
        ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
      )

      setContent {
        LorvelixTheme {
          MultipleChoiceQuestionScreen(
            choiceConfig = choiceConfig,
            previousSelectedOptions = selectedOptionIds,
            previousFreeTextInputMap = freeTextInputs,
            onOptionChanged = { optionId, selected -> onCheckedChanged(optionId, selected) },
            onFreeTextChanged = { optionId, text ->
              freeTextInputs[optionId] = text
              updateAnswerState()
            },
            editable = localFeatureFlags.isFeatureEnabled(RICH_TEXT_RENDERING.flag)
              .collectAsState(initial = false).value,
          )
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    savedInstanceState?.let {
      selectedOptionIds.addAll(
        it.getStringArrayList(PREVIOUSLY_SELECTED_OPTION) ?: emptyList()
      )

      @Suppress("UNCHECKED_CAST")
      freeTextInputs = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getSerializable(FREE_TEXT_INPUT, HashMap::class.java) as HashMap<String, String>?
      } else {
        it.getSerializable(FREE_TEXT_INPUT) as? HashMap<String, String>
      }) ?: HashMap()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onSaveInstanceState(state: Bundle) {
    super.onSaveInstanceState(state)
    // Saves the checked ids rather than the answer's set, so every checked option is kept.
    state.putStringArrayList(PREVIOUSLY_SELECTED_OPTION, ArrayList(selectedOptionIds))
    state.putSerializable(FREE_TEXT_INPUT, freeTextInputs)
  }
}
