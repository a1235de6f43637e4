/*
 * Renders a single-choice question as a themed Compose dropdown inside a view-binding layout, with
 * entries built from the choice config's option titles. The selected index comes from the
 * inherited selectedOptions set when the view is created, or from a restored answer. Each refresh
 * reinstalls the Compose content with that index. Picking an entry clears the selection and marks
 * only that option's id. binding exists only between createContentView and onDestroyView, and
 * refreshView dereferences it, so refreshes must run in that window.
 */
package com.lorvelix.feature.survey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.lorvelix.core.design.LorvelixDropdownMenu
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.feature.survey.databinding.ComposeQuestionFragmentBinding
import raldano.app.bff.api.v1.BundleServiceOuterClass

/** Fragment to render a single-choice question as a dropdown. */
class SingleChoiceDropdownQuestionFragment :
  BaseChoiceQuestionFragment() {
  private var binding: ComposeQuestionFragmentBinding? = null

  override fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
    binding = ComposeQuestionFragmentBinding.inflate(inflater)
    // With nothing selected, -1 is passed so the dropdown shows no selection; otherwise the first
    // id in the set is looked up, and an id not found among the options also yields -1.
    val optionIndex = if (selectedOptions.isEmpty()) -1 else findOptionIndex(selectedOptions.iterator().next())
    refreshView(optionIndex)
    return binding!!.root
  }

  override fun restoreAnswer(answer: BundleServiceOuterClass.Answer) {
    if (answer.hasChoice() && answer.choice.choiceList.isNotEmpty()) {
      // Only the first stored choice is used.
      val optionId = answer.choice.getChoice(0).optionId ?: return
      val optionIndex = findOptionIndex(optionId)
      // An id not found among the options leaves the current selection and the view unchanged.
      if (optionIndex > -1) {
        selectedOptions.clear()
        setOptionSelected(choiceConfig.optionsList[optionIndex].id, true)
        refreshView(optionIndex)
      }
    }
  }

  /**
   * Linear scan that returns the position of the first option with a matching id, or -1; for
   * options with ids a, b and c, "c" gives 2.
   */
  private fun findOptionIndex(selectedOption: String): Int {
    val choiceConfigOptions = choiceConfig.optionsList
    for (i in 0 until choiceConfigOptions.size) {
      if (choiceConfigOptions[i].id == selectedOption) {
        // Option index found
        return i
      }
    }
    return -1
  }

  private fun refreshView(optionIndex : Int) {
    binding!!.secondaryCompose.apply {
    // Dispose the Composition when viewLifecycleOwner is destroyed
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    val dropdownOptions : MutableList<String> = mutableListOf()
    // Titles keep the order of optionsList, so dropdown index i is optionsList[i], which
    // onOptionSelected relies on.
    choiceConfig.optionsList.forEach { dropdownOptions.add(it.title) }
    setContent {
      LorvelixTheme {
        LorvelixDropdownMenu(
          dropdownOptions.toTypedArray(),
          ::onOptionSelected,
          label = choiceConfig.placeholderText!!,
          selectedIndex = optionIndex
        )
      }
    }
  }
  }
  /**
   * Maps the dropdown index back to an option id; clearing first leaves exactly one selected
   * option.
   */
  private fun onOptionSelected(index: Int) {
    selectedOptions.clear()
    setOptionSelected(choiceConfig.optionsList[index].id, true)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the view reference; refreshView must not run after this point.
    binding = null
  }

  companion object

}
