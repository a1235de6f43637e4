/*
 * Sets SettingsFragment's analytics logger from a provider captured by create. injectMembers
 * fetches a logger on each call and passes it to the static setter, which callers that already
 * hold a logger can also use directly.
 */
package com.lorvelix.feature.settings;

import com.lorvelix.core.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger members injector for SettingsFragment: its analytics logger.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private SettingsFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<SettingsFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SettingsFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  // Plain field assignment with no null check; a null logger is stored as given.
  @InjectedFieldSignature("com.lorvelix.feature.settings.SettingsFragment.analyticsLogger")
  public static void injectAnalyticsLogger(SettingsFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
