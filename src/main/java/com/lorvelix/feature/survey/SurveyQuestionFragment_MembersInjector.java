/*
 * Fills SurveyQuestionFragment's analyticsLogger and localFeatureFlags fields from two providers.
 * injectMembers fetches a value from each provider per call and hands it to the static setters,
 * which can also be called on their own to set one field. The private constructor leaves create as
 * the only way to build an injector.
 */
package com.lorvelix.feature.survey;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@QualifierMetadata
public final class SurveyQuestionFragment_MembersInjector implements MembersInjector<SurveyQuestionFragment> {
  // Providers are held rather than values, so each injection receives whatever instance the
  // binding supplies at that moment.
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private SurveyQuestionFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
  }

  public static MembersInjector<SurveyQuestionFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    return new SurveyQuestionFragment_MembersInjector(analyticsLoggerProvider, localFeatureFlagsProvider);
  }

  @Override
  public void injectMembers(SurveyQuestionFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.survey.SurveyQuestionFragment.analyticsLogger")
  public static void injectAnalyticsLogger(SurveyQuestionFragment instance, AnalyticsLogger analyticsLogger) {
    // Writes the field directly, so the field must stay visible to this package.
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.lorvelix.feature.survey.SurveyQuestionFragment.localFeatureFlags")
  public static void injectLocalFeatureFlags(SurveyQuestionFragment instance, LocalFeatureFlags localFeatureFlags) {
    instance.localFeatureFlags = localFeatureFlags;
  }
}
