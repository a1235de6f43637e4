package com.lorvelix.feature.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyViewModel_Factory implements Factory<SurveyViewModel> {
  @SuppressWarnings("unused")
  @Override
  public final SurveyViewModel get() {
    throw null;
  }
}
