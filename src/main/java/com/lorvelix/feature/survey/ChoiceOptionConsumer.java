/*
 * Turns each selected option id into a Choice and appends it to a shared Choices builder, adding
 * the fragment's free text for that option when there is any. Calling accept once per selected id
 * builds the whole answer in the order of the calls.
 */
package com.lorvelix.feature.survey;

import android.text.TextUtils;

import java.util.function.Consumer;

import raldano.app.bff.api.v1.BundleServiceOuterClass.Choice;
import raldano.app.bff.api.v1.BundleServiceOuterClass.Choices;

/** A Consumer for selected option which transforms them to Choices and stores them in the builder */
public final class ChoiceOptionConsumer implements Consumer<String> {

  public final BaseChoiceQuestionFragment fragment;
  public final Choices.Builder choicesBuilder;

  public ChoiceOptionConsumer(BaseChoiceQuestionFragment fragment, Choices.Builder choicesBuilder) {
    this.fragment = fragment;
    this.choicesBuilder = choicesBuilder;
  }

  @Override
  public void accept(String optionId) {
    Choice.Builder choiceBuilder = Choice.newBuilder().setOptionId(optionId);
    String optionText = fragment.getOptionText(optionId);
    // Empty or null text leaves the free-text field of the choice unset.
    if (!TextUtils.isEmpty(optionText)) {
      choiceBuilder.setFreeTextInput(optionText);
    }
    choicesBuilder.addChoice(choiceBuilder);
  }
}
