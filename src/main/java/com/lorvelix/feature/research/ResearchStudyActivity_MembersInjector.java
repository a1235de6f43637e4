package com.lorvelix.feature.research;

import com.lorvelix.core.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchStudyActivity_MembersInjector implements MembersInjector<ResearchStudyActivity> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private ResearchStudyActivity_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ResearchStudyActivity> create(
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ResearchStudyActivity_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(ResearchStudyActivity instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.research.ResearchStudyActivity.analyticsLogger")
  public static void injectAnalyticsLogger(ResearchStudyActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
