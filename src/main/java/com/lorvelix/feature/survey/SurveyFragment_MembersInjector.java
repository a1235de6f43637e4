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
public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {

  // Sets nothing, so injecting a SurveyFragment through this injector has no effect.
  @Override
  public void injectMembers(SurveyFragment instance) {
  }
}
