/*
 * Fills a ResearchStudyActivity's injectable fields from three unqualified providers: the security
 * API and interaction tracker for BaseActivity's fields, and an analytics logger for the
 * activity's own field. create stores the providers and returns them behind the MembersInjector
 * interface, and injectMembers resolves each one in turn.
 */
package com.lorvelix.feature.research;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.security.api.SecurityFeatureApi;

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
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  // Held as a provider and resolved on each injection, so the logger binding is consulted again
  // for each activity filled.
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private ResearchStudyActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<ResearchStudyActivity> create(
      Provider<SecurityFeatureApi> securityApiProvider,
      Provider<InteractionTrackerApi> interactionTrackerProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new ResearchStudyActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, analyticsLoggerProvider);
  }

  // Injects BaseActivity's fields through its members injector, then this activity's own.
  @Override
  public void injectMembers(ResearchStudyActivity instance) {
    // A provider that throws stops the sequence, leaving the fields after it unassigned by this
    // call.
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.research.ResearchStudyActivity.analyticsLogger")
  public static void injectAnalyticsLogger(ResearchStudyActivity instance,
      AnalyticsLogger analyticsLogger) {
    // Direct field write without a null check; the analyticsLogger field must be reachable from
    // this package.
    instance.analyticsLogger = analyticsLogger;
  }
}
