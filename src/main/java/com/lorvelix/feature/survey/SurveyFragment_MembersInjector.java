/*
 * Assigns SurveyFragment's injected fields from two providers. The AnalyticsLogger goes through
 * BundleStepFragment's injector because that field belongs to the base class, and the
 * SurveyQuestionFragmentFactory is written directly. Instances come only from create, since the
 * constructor is private, and each injectMembers call asks both providers anew.
 */
package com.lorvelix.feature.survey;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.feature.bundle.BundleStepFragment_MembersInjector;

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
public final class SurveyFragment_MembersInjector implements MembersInjector<SurveyFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<SurveyQuestionFragmentFactory> fragmentFactoryProvider;

  private SurveyFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SurveyQuestionFragmentFactory> fragmentFactoryProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<SurveyFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SurveyQuestionFragmentFactory> fragmentFactoryProvider) {
    return new SurveyFragment_MembersInjector(analyticsLoggerProvider, fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(SurveyFragment instance) {
    // The base-class field is filled through the base injector's static setter, so it stays in
    // step with how BundleStepFragment itself is injected.
    BundleStepFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.survey.SurveyFragment.fragmentFactory")
  public static void injectFragmentFactory(SurveyFragment instance, SurveyQuestionFragmentFactory fragmentFactory) {
    // Direct assignment needs fragmentFactory to be visible from this package, not private.
    instance.fragmentFactory = fragmentFactory;
  }
}
