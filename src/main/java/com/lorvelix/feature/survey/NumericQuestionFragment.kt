/*
 * Shows a survey question with one numeric input, or two for the compound numeric type, and turns
 * the typed values into a `Numeric` or `CompoundNumeric` answer. `onCreate` reads the field
 * configs and builds a locale-aware formatter for each, and then `createContentView` wires each
 * field's labels, unit suffix or dropdown, input filters and change listener. `isAnswerValid` and
 * `isAnswerDisplayable` gate the answer: the first checks only for non-empty text, and the second
 * also checks the configured min and max. `populateAnswer` and `restoreAnswer` convert between the
 * answer protos and the views. The chosen unit indices are kept in fields, updated by the dropdown
 * callbacks and saved across instance-state recreation.
 */
package com.lorvelix.feature.survey

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View

import androidx.compose.ui.platform.ComposeView

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvelix.core.common.MaxDigitsInputFilter
import com.lorvelix.core.common.NegativeSignFilter
import com.lorvelix.core.common.NumericInputFormatter
import com.lorvelix.core.common.getLocale
import com.lorvelix.core.design.LorvelixDropdownMenu
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.feature.survey.databinding.NumericQuestionFragmentBinding

import raldano.app.bff.api.v1.BundleServiceOuterClass
import raldano.app.bff.api.v1.BundleServiceOuterClass.Answer
import raldano.app.bff.api.v1.BundleServiceOuterClass.CompoundNumeric
import raldano.app.bff.api.v1.BundleServiceOuterClass.Numeric
import raldano.app.bff.api.v1.BundleServiceOuterClass.NumericConfig
import raldano.app.bff.api.v1.BundleServiceOuterClass.QuestionType
import raldano.app.bff.api.v1.BundleServiceOuterClass.TextFieldContent

class NumericQuestionFragment : SurveyQuestionFragment() {

  private var binding: NumericQuestionFragmentBinding? = null
  /**
   * Assigned in `onCreate` and read when the view is built, validated and converted, so `onCreate`
   * must have set it before any of those run.
   */
  private lateinit var firstFieldFormatter: NumericInputFormatter
  private lateinit var firstFieldConfig: NumericConfig
  /**
   * Stays null unless the question is compound numeric, and only then does a second field exist.
   */
  private var secondFieldFormatter: NumericInputFormatter? = null
  private var secondFieldConfig: NumericConfig? = null
  /**
   * Index into the field's `supportedUnitsList`, starting at 0. It is changed by the dropdown
   * callback or by `restoreAnswer`, and `populateAnswer` reads it.
   */
  private var firstSelectedUnitIndex: Int = 0
  private var secondSelectedUnitIndex: Int = 0

  override fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.numeric_question_fragment, null, false)
    binding = NumericQuestionFragmentBinding.bind(view)

    setupNumericField(
      firstFieldConfig,
      firstFieldFormatter,
      binding!!.c,
      binding!!.b,
      binding!!.d,
      firstSelectedUnitIndex
    ) { firstSelectedUnitIndex = it }

    // The second set of views is made visible and configured only when `onCreate` found a second
    // field config.
    if (secondFieldConfig != null) {
      binding!!.f.visibility = View.VISIBLE
      setupNumericField(
        secondFieldConfig!!,
        secondFieldFormatter,
        binding!!.f,
        binding!!.e,
        binding!!.g,
        secondSelectedUnitIndex
      ) { secondSelectedUnitIndex = it }
    }

    return binding!!.root
  }

  /**
   * Applies one `NumericConfig` to one input's views. The `onUnitSelected` callback lets the
   * dropdown write back into the caller's own index field, so the same method serves both fields.
   */
  private fun setupNumericField(
    fieldConfig: NumericConfig,
    fieldFormatter: NumericInputFormatter?,
    layout: TextInputLayout,
    editText: TextInputEditText,
    unitDropdownView: ComposeView,
    selectedUnitIndex: Int,
    onUnitSelected: (index: Int) -> Unit
  ) {
    val supportedUnits: List<BundleServiceOuterClass.Unit> = fieldConfig.supportedUnitsList
    val fieldContent: TextFieldContent = fieldConfig.textFieldContent

    layout.helperText = fieldContent.helperText
    layout.placeholderText = fieldContent.placeholderText
    layout.hint = fieldContent.labelText
    layout.setTextInputAccessibilityDelegate(TextInputAccessibilityDelegate(layout))

    // Handle unit views
    if (supportedUnits.size == 1) {
      layout.suffixText = fieldConfig.getSupportedUnits(0).symbol
    } else if (supportedUnits.size > 1) {
      val options = supportedUnits.map { it.symbol }.toTypedArray()
      // The dropdown starts at the index saved in state, so a unit picked before recreation is
      // shown again.
      unitDropdownView.setContent {
        LorvelixTheme {
          LorvelixDropdownMenu(
            dropdownItems = options,
            selectedIndex = selectedUnitIndex,
            onSelect = onUnitSelected
          )
        }
      }

      unitDropdownView.visibility = View.VISIBLE
    }

    // Limits decimal places to the config's maximum, using the formatter's locale separator.
    editText.filters = arrayOf<InputFilter>(
      MaxDigitsInputFilter(
        fieldConfig.numericValidation.maxDecimalPlaces,
        fieldFormatter!!.decimalSeparator
      ),
      NegativeSignFilter(fieldFormatter.minusSign)
    )

    // Only digits plus the locale's decimal separator and minus sign can be typed. For example,
    // with a comma separator and '-', the allowed set is "0123456789,-".
    editText.keyListener =
        DigitsKeyListener.getInstance("0123456789${fieldFormatter.decimalSeparator}${fieldFormatter.minusSign}")

    editText.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
      // The error is cleared before the answer state is re-evaluated, so a range error from an
      // earlier check does not stay up while the user edits.
      override fun afterTextChanged(editable: Editable) {
        layout.error = null
        updateAnswerState()
      }
    })

    editText.setOnClickListener(ClearErrorClickListener(this, layout))
  }

  /**
   * Checks only that text is present. For compound questions, text in either field is enough, and
   * ranges are left to `isAnswerDisplayable`.
   */
  override fun isAnswerValid() = when (question.questionType) {
    QuestionType.QUESTION_TYPE_NUMERIC -> !binding?.b?.text.isNullOrEmpty()

    QuestionType.QUESTION_TYPE_COMPOUND_NUMERIC -> (
        !binding?.b?.text.isNullOrEmpty() || !binding?.e?.text.isNullOrEmpty()
        )

    else -> false
  }

  /**
   * Runs the presence check and then the range check on each field. The second field is checked
   * only if the first passes, so one call sets at most one field's error.
   */
  override fun isAnswerDisplayable(): Boolean {
    if (!isAnswerValid()) return false

    val firstFieldValid =
      validateNumericInput(firstFieldConfig, firstFieldFormatter, binding!!.c, binding!!.b)
    if (!firstFieldValid) return false

    val secondFieldValid =
      if (secondFieldConfig != null)
        validateNumericInput(secondFieldConfig, secondFieldFormatter, binding!!.f, binding!!.e)
      else true

    return secondFieldValid
  }

  /**
   * For compound questions, a field is added to the answer only when its text is non-empty, so
   * either part may be absent from the `CompoundNumeric`.
   */
  override fun populateAnswer(answerBuilder: Answer.Builder) {
    if (question.questionType == QuestionType.QUESTION_TYPE_NUMERIC) {
      answerBuilder.setNumeric(
        buildNumericAnswer(
          firstFieldConfig,
          binding!!.b,
          firstSelectedUnitIndex,
          firstFieldFormatter
        )
      )
    } else if (question.questionType == QuestionType.QUESTION_TYPE_COMPOUND_NUMERIC) {
      val compoundAnswerBuilder = CompoundNumeric.newBuilder()

      if ("${binding!!.b.text}".isNotEmpty()) {
        compoundAnswerBuilder.setFirstFieldAnswer(
          buildNumericAnswer(
            firstFieldConfig,
            binding!!.b,
            firstSelectedUnitIndex,
            firstFieldFormatter
          )
        )
      }

      if ("${binding!!.e.text}".isNotEmpty()) {
        compoundAnswerBuilder.setSecondFieldAnswer(
          buildNumericAnswer(
            secondFieldConfig,
            binding!!.e,
            secondSelectedUnitIndex,
            secondFieldFormatter!!
          )
        )
      }
      answerBuilder.setCompoundNumeric(compoundAnswerBuilder)

    }
  }

  /**
   * The returned unit index is stored as the current selection, and the same setter is passed so
   * later dropdown picks keep updating it. `renderNumericValue` replaces the dropdown content that
   * `createContentView` set.
   */
  override fun restoreAnswer(answer: Answer) {
    if (question.questionType == QuestionType.QUESTION_TYPE_NUMERIC) {
      if (answer.hasNumeric()) {
        firstSelectedUnitIndex = renderNumericValue(
          answer.numeric,
          firstFieldConfig,
          binding!!.c,
          binding!!.b,
          binding!!.d,
          firstFieldFormatter
        ) { firstSelectedUnitIndex = it }
      }
    } else if (question.questionType == QuestionType.QUESTION_TYPE_COMPOUND_NUMERIC) {
      if (answer.compoundNumeric.hasFirstFieldAnswer()) {
        firstSelectedUnitIndex = renderNumericValue(
          answer.compoundNumeric.firstFieldAnswer,
          firstFieldConfig,
          binding!!.c,
          binding!!.b,
          binding!!.d,
          firstFieldFormatter
        ) { firstSelectedUnitIndex = it }
      }

      if (answer.compoundNumeric.hasSecondFieldAnswer()) {
        secondSelectedUnitIndex = renderNumericValue(
          answer.compoundNumeric.secondFieldAnswer,
          secondFieldConfig!!,
          binding!!.f,
          binding!!.e,
          binding!!.g,
          secondFieldFormatter!!
        ) { secondSelectedUnitIndex = it }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (question.questionType == QuestionType.QUESTION_TYPE_NUMERIC) {
      firstFieldConfig = question.rendering.numericConfig
    } else if (question.questionType == QuestionType.QUESTION_TYPE_COMPOUND_NUMERIC) {
      firstFieldConfig = question.rendering.compoundNumericConfig.firstField
      secondFieldConfig = question.rendering.compoundNumericConfig.secondField
    }

    // Each field gets its own formatter because `maxDecimalPlaces` can differ between the two
    // configs.
    firstFieldFormatter =
      NumericInputFormatter(requireContext().getLocale(), firstFieldConfig.numericValidation.maxDecimalPlaces)
    if (secondFieldConfig != null) {
      secondFieldFormatter = NumericInputFormatter(
        requireContext().getLocale(),
        secondFieldConfig!!.numericValidation.maxDecimalPlaces
      )
    }

    // Restore question state from previous save.
    if (savedInstanceState != null) {
      firstSelectedUnitIndex = savedInstanceState.getInt(firstSelectedUnitKey)
      secondSelectedUnitIndex = savedInstanceState.getInt(secondSelectedUnitKey)
    }
  }

  override fun onSaveInstanceState(savedInstanceState: Bundle) {
    super.onSaveInstanceState(savedInstanceState)

    savedInstanceState.putInt(firstSelectedUnitKey, firstSelectedUnitIndex)
    savedInstanceState.putInt(secondSelectedUnitKey, secondSelectedUnitIndex)
  }

  companion object {
    /**
     * The keys are built from the base class name, so they are the same for every question
     * fragment of this class.
     */
    private val firstSelectedUnitKey = "${SurveyQuestionFragment::class.simpleName}.firstSelectedUnit"
    private val secondSelectedUnitKey = "${SurveyQuestionFragment::class.simpleName}.secondSelectedUnit"

    /**
     * Writes a stored `Numeric` back into the views and returns the unit index to select. For
     * units [kg, lb], an answer in lb gives 1. An unknown symbol makes `indexOfFirst` return -1,
     * which is raised to 0. With no unit, or one supported unit, the result is 0.
     */
    private fun renderNumericValue(
      answer: Numeric,
      fieldConfig: NumericConfig,
      layout: TextInputLayout,
      editText: TextInputEditText,
      unitDropdownView: ComposeView,
      fieldFormatter: NumericInputFormatter,
      onUnitSelected: (index: Int) -> Unit
    ): Int {
      var selectedIndex = 0

      answer.value?.let {
        // A value that parses as a plain Kotlin double is reformatted for the locale. Any other
        // string is shown as it was stored.
        editText.setText(
          if (it.toDoubleOrNull() != null) {
            fieldFormatter.format(it.toDouble())
          } else {
            it
          }
        )
      }

      if (answer.hasUnit()) {
        val answerUnit = answer.unit.symbol

        if (fieldConfig.supportedUnitsCount == 1) {
          // With a single supported unit, the suffix shows the stored answer's symbol rather than
          // the config's.
          layout.suffixText = answerUnit
        } else if (fieldConfig.supportedUnitsCount > 1) {
          selectedIndex =
            fieldConfig.supportedUnitsList.indexOfFirst { it.symbol == answerUnit }.coerceAtLeast(0)
          val options = (fieldConfig.supportedUnitsList.map { it.symbol }).toTypedArray()

          unitDropdownView.setContent {
            LorvelixTheme {
              LorvelixDropdownMenu(
                dropdownItems = options,
                selectedIndex = selectedIndex,
                onSelect = onUnitSelected
              )
            }
          }

          unitDropdownView.visibility = View.VISIBLE
        }
      }

      return selectedIndex
    }

    /**
     * Returns true when the config has no validation block. Otherwise it compares the parsed entry
     * against the max and then the min, and on failure it sets that bound's error text on the
     * layout. For example, with a max of 100, an entry of 150 shows the max error and returns
     * false.
     */
    fun validateNumericInput(
      fieldConfig: NumericConfig?,
      fieldFormatter: NumericInputFormatter?,
      layout: TextInputLayout,
      editText: TextInputEditText
    ): Boolean {
      if (!fieldConfig!!.hasNumericValidation()) return true

      val numericValidation = fieldConfig.numericValidation
      val parsedEntry = fieldFormatter!!.parseNumber("${editText.text}")

      // The max is tested first, so if an entry breaks both bounds, only the max error is shown.
      if (numericValidation.hasMaxNumber() && parsedEntry!! > numericValidation.maxNumber) {
        layout.error = numericValidation.maxNumberValidationErrorText
        return false
      }

      if (numericValidation.hasMinNumber() && parsedEntry!! < numericValidation.minNumber) {
        layout.error = numericValidation.minNumberValidationErrorText
        return false
      }

      return true
    }

    /**
     * Builds the proto from the field's current text, plus the selected unit whenever the config
     * lists at least one unit.
     */
    fun buildNumericAnswer(
      fieldConfig: NumericConfig?,
      editText: TextInputEditText,
      selectedUnitIndex: Int,
      fieldFormatter: NumericInputFormatter
    ): Numeric.Builder {
      val entry = "${editText.text}"

      val numericAnswer = Numeric
        .newBuilder()
        .setValue(if (entry.toDoubleOrNull() == null) ("${fieldFormatter.parseNumber(entry)}") else entry)

      // With a single unit, `selectedUnitIndex` stays 0, so unit 0 is used.
      if (fieldConfig!!.supportedUnitsCount >= 1) {
        numericAnswer.unit = fieldConfig.getSupportedUnits(selectedUnitIndex)
      }

      return numericAnswer
    }
  }
}
