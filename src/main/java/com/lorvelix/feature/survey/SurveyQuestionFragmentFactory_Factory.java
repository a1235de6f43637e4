/*
 * Creates SurveyQuestionFragmentFactory objects for Dagger; each get call constructs a new one
 * through newInstance, with no caching and no dependencies.
 */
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
public final class SurveyQuestionFragmentFactory_Factory implements Factory<SurveyQuestionFragmentFactory> {
  @Override
  public final SurveyQuestionFragmentFactory get() {
    return newInstance();
  }

  public static SurveyQuestionFragmentFactory newInstance() {
    return new SurveyQuestionFragmentFactory();
  }

  public static final class InstanceHolder {}
}
