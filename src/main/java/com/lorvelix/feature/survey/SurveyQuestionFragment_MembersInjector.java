package com.lorvelix.feature.survey;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SurveyQuestionFragment_MembersInjector implements MembersInjector<SurveyQuestionFragment> {

  // Sets nothing, so this injector leaves a SurveyQuestionFragment unchanged.
  @Override
  public void injectMembers(SurveyQuestionFragment instance) {
  }
}
