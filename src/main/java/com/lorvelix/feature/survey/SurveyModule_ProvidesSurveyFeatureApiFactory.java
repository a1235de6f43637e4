/*
 * Supplies the SurveyFeatureApi produced by SurveyModule.INSTANCE. Each get call asks the module
 * again, and a null result fails at once through checkNotNullFromProvides.
 */
package com.lorvelix.feature.survey;

import com.lorvelix.feature.survey.api.SurveyFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SurveyModule_ProvidesSurveyFeatureApiFactory implements Factory<SurveyFeatureApi> {
  @Override
  public final SurveyFeatureApi get() {
    return providesSurveyFeatureApi();
  }

  public static SurveyModule_ProvidesSurveyFeatureApiFactory create() {
    // Always returns the one shared instance held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static SurveyFeatureApi providesSurveyFeatureApi() {
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.providesSurveyFeatureApi());
  }

  public static final class InstanceHolder {
    static final SurveyModule_ProvidesSurveyFeatureApiFactory INSTANCE = new SurveyModule_ProvidesSurveyFeatureApiFactory();
  }
}
