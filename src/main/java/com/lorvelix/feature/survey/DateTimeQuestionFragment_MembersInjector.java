/*
 * Dagger members injector for DateTimeQuestionFragment: create stores three providers, and each
 * injectMembers call takes a value from each provider and writes it into the fragment. The two
 * members declared on SurveyQuestionFragment are set through that class's injector helpers, and
 * clockSupplier through injectClockSupplier here.
 */
package com.lorvelix.feature.survey;

import androidx.core.util.Supplier;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.Clock;

@DaggerGenerated
@QualifierMetadata
public final class DateTimeQuestionFragment_MembersInjector
    implements MembersInjector<DateTimeQuestionFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private final Provider<Supplier<Clock>> clockSupplierProvider;

  private DateTimeQuestionFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<Supplier<Clock>> clockSupplierProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.clockSupplierProvider = clockSupplierProvider;
  }

  /**
   * Static factory, because the constructor is private; the providers are kept and not resolved
   * until injectMembers runs.
   */
  public static MembersInjector<DateTimeQuestionFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<Supplier<Clock>> clockSupplierProvider) {
    return new DateTimeQuestionFragment_MembersInjector(analyticsLoggerProvider, localFeatureFlagsProvider, clockSupplierProvider);
  }

  @Override
  public void injectMembers(DateTimeQuestionFragment instance) {
    // get is called on every injection, so each fragment receives whatever its provider returns at
    // that moment.
    SurveyQuestionFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    SurveyQuestionFragment_MembersInjector.injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
    injectClockSupplier(instance, clockSupplierProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.survey.DateTimeQuestionFragment.clockSupplier")
  public static void injectClockSupplier(DateTimeQuestionFragment instance, Supplier<Clock> clockSupplier) {
    instance.clockSupplier = clockSupplier;
  }
}
