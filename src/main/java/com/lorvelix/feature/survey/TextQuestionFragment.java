/*
 * Renders one survey question as either a single text field or up to three text fields, and turns
 * the typed text into an Answer. createContentView inflates the binding and stores each field's
 * TextConfig. configureField then sets labels, the counter, the input type and a watcher that
 * clears errors and calls updateAnswerState on every edit. isAnswerValid checks only for non-empty
 * text, while isAnswerDisplayable also runs validateText on each configured field. Every method
 * that reads the binding needs it to exist, which is only from createContentView until
 * onDestroyView.
 */
package com.lorvelix.feature.survey;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvelix.core.logging.LorvelixLogger;
import com.lorvelix.feature.survey.databinding.TextQuestionFragmentBinding;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import raldano.app.bff.api.v1.BundleServiceOuterClass.Answer;
import raldano.app.bff.api.v1.BundleServiceOuterClass.CompoundText;
import raldano.app.bff.api.v1.BundleServiceOuterClass.CompoundTextConfig;
import raldano.app.bff.api.v1.BundleServiceOuterClass.QuestionType;
import raldano.app.bff.api.v1.BundleServiceOuterClass.TextConfig;
import raldano.app.bff.api.v1.BundleServiceOuterClass.TextFieldContent;
import raldano.app.bff.api.v1.BundleServiceOuterClass.TextInputStyle;
import raldano.app.bff.api.v1.BundleServiceOuterClass.TextValidation;

public class TextQuestionFragment extends SurveyQuestionFragment {
  /**
   * Alias for View.VISIBLE, used to reveal each configured field's layout.
   */
  public static final int VISIBLE = View.VISIBLE;

  public TextQuestionFragmentBinding binding;

  /**
   * Set only by createContentView; a null entry means that field was not configured, and such a
   * field counts as passing validation.
   */
  public TextConfig firstFieldConfig;
  public TextConfig secondFieldConfig;
  public TextConfig thirdFieldConfig;

  /**
   * Checks the current text against the config's optional rules and shows the matching error on
   * the layout, clearing any old error first. Min and max length are both checked, so when both
   * fail the max-length message is the one left showing; a regex mismatch overwrites either
   * message and returns at once. Example: with min 3 and text "ab" (length 2), the min error is
   * set and the result is false.
   */
  public static boolean validateText(
      TextConfig config, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {
    textInputLayout.setError(null);
    Editable textInput = textInputEditText.getText();
    int currentTextInputLength = textInput.length();
    boolean isValid = true;

    if (config.hasTextValidation()) {
      TextValidation textValidation = config.getTextValidation();
      int minValidationLength = textValidation.getMinLength();
      if (textValidation.hasMinLength() && currentTextInputLength < minValidationLength) {
        textInputLayout.setError(textValidation.getMinLengthValidationErrorText());
        isValid = false;
      }
      int maxValidationLength = textValidation.getMaxLength();
      if (textValidation.hasMaxLength() && currentTextInputLength > maxValidationLength) {
        textInputLayout.setError(textValidation.getMaxLengthValidationErrorText());
        isValid = false;
      }
      if (textValidation.hasRegularExpression()) {
        String pattern = textValidation.getRegularExpression().getPattern();
        // An invalid pattern is logged and does not fail the validation.
        boolean matchesPattern = true;
        try {
          // find() accepts a match anywhere in the text, so the pattern "@" passes "a@b"; only an
          // anchored pattern demands that the whole text match.
          matchesPattern = Pattern.compile(pattern).matcher(textInput).find();
        } catch (PatternSyntaxException e) {
          LorvelixLogger.logErrorWithCause("Failed to compile the regex pattern", e);
        }
        if (!matchesPattern) {
          textInputLayout.setError(textValidation.getRegularExpressionValidationErrorText());
          return false;
        }
      }
    }
    return isValid;
  }

  @Override
  public final boolean isAnswerValid() {
    // A text question needs a non-empty first field; a compound question needs any one of its
    // three fields filled, for example only the third.
    if (question.getQuestionType() == QuestionType.QUESTION_TYPE_TEXT) {
      return !TextUtils.isEmpty(binding.b.getText());
    } else if (question.getQuestionType() == QuestionType.QUESTION_TYPE_COMPOUND_TEXT) {
      return !TextUtils.isEmpty(binding.b.getText())
          || !TextUtils.isEmpty(binding.d.getText())
          || !TextUtils.isEmpty(binding.f.getText());
    }

    // Unknown type.
    return false;
  }

  @Override
  public final boolean isAnswerDisplayable() {
    if (!isAnswerValid()) {
      return false;
    }
    // Fields default to passing so that unconfigured ones don't block the result. Each configured
    // field is validated separately instead of short-circuiting, so every field shows its own
    // error at once.
    boolean firstResult = true;
    boolean secondResult = true;
    boolean thirdResult = true;
    if (firstFieldConfig != null) {
      firstResult = validateText(firstFieldConfig, binding.b, binding.c);
    }

    if (secondFieldConfig != null) {
      secondResult = validateText(secondFieldConfig, binding.d, binding.e);
    }

    if (thirdFieldConfig != null) {
      thirdResult = validateText(thirdFieldConfig, binding.f, binding.g);
    }

    return firstResult && secondResult && thirdResult;
  }

  @Override
  public final View createContentView(LayoutInflater inflater, Bundle savedInstanceState) {

    binding = TextQuestionFragmentBinding.inflate(inflater);

    // The compound branch is chosen by the presence of a compound config, not by the question
    // type. When neither branch applies, no field is configured and only the root is returned.
    if (question.getQuestionType() == QuestionType.QUESTION_TYPE_TEXT) {
      firstFieldConfig = question.getRendering().getTextConfig();
      configureField(firstFieldConfig, binding.b, binding.c);
    } else if (question.getRendering().hasCompoundTextConfig()) {
      CompoundTextConfig compoundTextConfig = question.getRendering().getCompoundTextConfig();
      // These fields are OPTIONAL. Configure only fields that are provided by the API response.
      if (compoundTextConfig.hasFirstField()) {
        firstFieldConfig = compoundTextConfig.getFirstField();
        configureField(firstFieldConfig, binding.b, binding.c);
      }
      if (compoundTextConfig.hasSecondField()) {
        secondFieldConfig = compoundTextConfig.getSecondField();
        configureField(secondFieldConfig, binding.d, binding.e);
      }
      if (compoundTextConfig.hasThirdField()) {
        thirdFieldConfig = compoundTextConfig.getThirdField();
        configureField(thirdFieldConfig, binding.f, binding.g);
      }
    }

    return binding.getRoot();
  }

  public final void configureField(
      TextConfig config, TextInputEditText textInputEditText, TextInputLayout textInputLayout) {

    textInputLayout.setVisibility(VISIBLE);
    TextFieldContent textFieldContent = config.getTextFieldContent();
    TextValidation textValidation = config.getTextValidation();

    textInputLayout.setPlaceholderText(textFieldContent.getPlaceholderText());
    textInputLayout.setHint(textFieldContent.getLabelText());
    textInputLayout.setHelperText(textFieldContent.getHelperText());

    // The counter is enabled only when a max length is configured, and it counts toward that
    // maximum.
    if (config.hasTextValidation() && textValidation.hasMaxLength()) {
      textInputLayout.setCounterEnabled(true);
      textInputLayout.setCounterMaxLength(textValidation.getMaxLength());
    }

    if (config.getTextInputStyle() == TextInputStyle.EMAIL) {
      textInputEditText.setInputType(
          InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS | InputType.TYPE_CLASS_TEXT);
    } else if (config.getTextInputStyle() == TextInputStyle.NAME) {
      textInputEditText.setInputType(
          InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
              | InputType.TYPE_CLASS_TEXT
              | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
    } else {
      // setRawInputType changes the input type without replacing the key listener. It asks for
      // sentence capitalization and autocorrect on free text.
      textInputEditText.setRawInputType(
          InputType.TYPE_CLASS_TEXT
              | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
              | InputType.TYPE_TEXT_FLAG_AUTO_CORRECT);
    }

    // Every edit clears the layout's error and calls updateAnswerState, so an error from
    // validateText lasts only until the next change.
    textInputEditText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {}

          @Override
          public void afterTextChanged(Editable s) {
            textInputLayout.setError(null);
            updateAnswerState();
          }
        });

    // Clearing through the end icon changes the text, so it also fires the watcher above.
    textInputLayout.setEndIconOnClickListener(v -> textInputEditText.setText(null));
  }

  @Override
  public final void restoreAnswer(Answer answer) {
    QuestionType type = question.getQuestionType();
    // A text answer without text leaves the field untouched. Compound answers set all three
    // fields, and any unset part gives an empty string.
    if (type == QuestionType.QUESTION_TYPE_TEXT && answer.hasText()) {
      binding.b.setText(answer.getText());
    } else if (type == QuestionType.QUESTION_TYPE_COMPOUND_TEXT) {
      binding.b.setText(answer.getCompoundText().getFirstFieldText());
      binding.d.setText(answer.getCompoundText().getSecondFieldText());
      binding.f.setText(answer.getCompoundText().getThirdFieldText());
    }
  }

  @Override
  public final void populateAnswer(Answer.Builder answer) {
    QuestionType type = question.getQuestionType();

    // A compound answer always carries all three texts, empty for fields that were never shown or
    // filled; other types leave the builder unchanged.
    if (type == QuestionType.QUESTION_TYPE_TEXT) {
      answer.setText(binding.b.getText().toString());
    } else if (type == QuestionType.QUESTION_TYPE_COMPOUND_TEXT) {
      CompoundText compoundText =
          CompoundText.newBuilder()
              .setFirstFieldText(binding.b.getText().toString())
              .setSecondFieldText(binding.d.getText().toString())
              .setThirdFieldText(binding.f.getText().toString())
              .build();
      answer.setCompoundText(compoundText);
    }
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();

    // Clear the view binding reference once the view is destroyed.
    binding = null;
  }
}
