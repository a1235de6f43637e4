package com.lorvelix.feature.survey;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashSet;

import raldano.app.bff.api.v1.BundleServiceOuterClass;

/**
 * Base for questions answered by picking options. The answer is the set of selected option ids, so
 * selecting the same id twice keeps one entry.
 */
public abstract class BaseChoiceQuestionFragment extends SurveyQuestionFragment {

  private static final String SURVEY_QUESTION_FRAGMENT_SELECTED_OPTION_KEY = "SurveyQuestionFragmentSelectedOption";

  public static final int DEFAULT_INDEX = 0;

  public final HashSet<String> selectedOptions;

  public BundleServiceOuterClass.ChoiceConfig choiceConfig;

  public BaseChoiceQuestionFragment() {
    selectedOptions = new HashSet<>();
  }

  @Override
  public final boolean isAnswerValid() {
    // At least one selected option is needed for the answer to count as valid.
    return !selectedOptions.isEmpty();
  }

  /**
   * Returns the human-readable text corresponding to the specified optionId. The base
   * implementation has no text and returns null.
   *
   * @param optionId the optionId being queried
   * @return the option text
   */
  public String getOptionText(String optionId) {
    return null;
  }

  /**
   * Updates the selected state of the given optionId
   *
   * @param optionId the optionId to modify
   * @param selected true if it should be selected, false otherwise.
   */
  public final void setOptionSelected(String optionId, boolean selected) {
    // Answer state is refreshed after every call, even when removing an id that was never selected
    // or adding one already present.
    if (selected) {
      selectedOptions.add(optionId);
    } else {
      selectedOptions.remove(optionId);
    }
    updateAnswerState();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Restore the selected options
      selectedOptions.addAll(
          savedInstanceState.getStringArrayList(SURVEY_QUESTION_FRAGMENT_SELECTED_OPTION_KEY));
    }

    // Read on every creation, both fresh and restored, after the superclass has handled the
    // bundle.
    choiceConfig = question.getRendering().getChoiceConfig();
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Bundles hold string lists but not sets, so the ids are copied into a list. The order of the
    // saved list is unspecified.
    bundle.putStringArrayList(
        SURVEY_QUESTION_FRAGMENT_SELECTED_OPTION_KEY, new ArrayList<>(selectedOptions));
  }

  @Override
  public final void populateAnswer(BundleServiceOuterClass.Answer.Builder answerBuilder) {
    BundleServiceOuterClass.Choices.Builder choiceBuilder = BundleServiceOuterClass.Choices.newBuilder();
    // Adds every selected option to the choices builder.
    selectedOptions.forEach(new ChoiceOptionConsumer(this, choiceBuilder));
    answerBuilder.setChoice(choiceBuilder);
  }
}
