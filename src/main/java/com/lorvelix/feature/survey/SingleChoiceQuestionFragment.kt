/*
 * Renders a single-choice question whose options can carry typed free text, in a Compose screen
 * hosted in a view-binding layout. The selection lives in the inherited selectedOptions set. Free
 * text is kept per option id in freeTextInputs, which is written on every edit, saved into the
 * instance-state bundle, read back when the view is recreated, and exposed to the base class
 * through getOptionText. The screen receives the live set and map plus callbacks that mutate them,
 * along with a rich-text flag. A restored answer replaces both the selection and the text before
 * the content is rebuilt.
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
import java.util.HashMap
import raldano.app.bff.api.v1.BundleServiceOuterClass

private const val FREE_TEXT_INPUT_MAP_KEY = "FreeTextInputMap"

/** Fragment to render a single-choice question. */
class SingleChoiceQuestionFragment : BaseChoiceQuestionFragment() {
  /**
   * Maps option id to typed text; it is a HashMap so it can go into the Bundle as a Serializable.
   */
  private var freeTextInputs = HashMap<String, String>()
  private var binding: ComposeQuestionFragmentBinding? = null

  @Suppress("UNCHECKED_CAST", "DEPRECATION")
  override fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
    binding = ComposeQuestionFragmentBinding.inflate(inflater)

    // Restores typed free text after recreation; with no saved state or no map under the key, the
    // map already held by the fragment is kept.
    freeTextInputs =
      (savedInstanceState?.let {
        // On API 33 and above the typed getSerializable is used; older releases use the untyped
        // call with a safe cast, so a value that is not a map becomes null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
          it.getSerializable(FREE_TEXT_INPUT_MAP_KEY, HashMap::class.java)
        } else {
          it.getSerializable(FREE_TEXT_INPUT_MAP_KEY) as? HashMap<*, *>
        }
      } as HashMap<String, String>?) ?: freeTextInputs

    refreshView()
    return binding!!.root
  }

  override fun restoreAnswer(answer: BundleServiceOuterClass.Answer) {
    if (!answer.hasChoice()) return
    val choice = answer.choice
    if (choice.choiceCount <= 0) return
    // Only the first stored choice is used.
    val saved = choice.getChoice(0) ?: return
    val savedChoice = saved.optionId!!
    // Clearing before marking leaves a single selected option.
    selectedOptions.clear()
    setOptionSelected(savedChoice, true)
    // Text is replaced only when the answer carries it; otherwise earlier text for that option
    // stays.
    if (saved.hasFreeTextInput()) {
      freeTextInputs[savedChoice] = saved.freeTextInput
    }
    refreshView()
  }

  /**
   * Returns null for an option that has no typed text.
   */
  override fun getOptionText(optionId: String): String? {
    return freeTextInputs[optionId]
  }

  private fun refreshView() {
    binding!!.secondaryCompose.apply {
      // Dispose the Composition when viewLifecycleOwner is destroyed
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

      setContent {
        LorvelixTheme {
          // Renders with rich text off until the flag flow emits, since the initial value is
          // false.
          val richTextRenderingFlag =
            localFeatureFlags.isFeatureEnabled(RICH_TEXT_RENDERING.flag).collectAsState(false).value
          SingleChoiceQuestionScreen(
            choiceConfig = choiceConfig,
            selectedOptions = selectedOptions,
            freeTextInputMap = freeTextInputs,
            onOptionSelected = ::onOptionSelected,
            onFreeTextChanged = ::onFreeTextInputChanged,
            richTextRenderingFlag
          )
        }
      }
    }
  }

  /**
   * Replaces the whole selection with the tapped option.
   */
  private fun onOptionSelected(optionId: String) {
    selectedOptions.clear()
    setOptionSelected(optionId, true)
  }

  /**
   * Each edit overwrites the entry for that option, so the map keeps the latest text for every
   * option typed into, including options that are no longer selected.
   */
  private fun onFreeTextInputChanged(optionId: String, freeTextInput: String) {
    freeTextInputs[optionId] = freeTextInput
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onSaveInstanceState(state: Bundle) {
    super.onSaveInstanceState(state)
    // Saving the whole map lets createContentView restore it after recreation.
    state.putSerializable(FREE_TEXT_INPUT_MAP_KEY, freeTextInputs)
  }
}
