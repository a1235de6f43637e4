package com.lorvelix.feature.survey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@ScopeMetadata
@QualifierMetadata
public final class SurveyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // Always provides Boolean.TRUE, the same shared instance on every call.
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {}
}
