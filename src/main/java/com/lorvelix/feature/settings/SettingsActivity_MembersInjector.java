/*
 * Fills SettingsActivity's injected fields from three providers kept for the injector's lifetime.
 * The constructor is private, so create is the only way to build one. Each injectMembers call
 * fetches a value from every provider anew rather than caching one.
 */
package com.lorvelix.feature.settings;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects BaseActivity's fields through its members injector, then SettingsActivity's own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  // Supplies the security API, which BaseActivity's injector sets on the inherited field.
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private SettingsActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<SettingsActivity> create(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new SettingsActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, analyticsLoggerProvider);
  }

  // Base-class fields are set first, then the subclass logger; each provider's get runs once per
  // call, and if one throws, fields already set stay set.
  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  // Static, so callers holding a logger can set it without building an injector; it assigns the
  // field directly, so the field cannot be private.
  @InjectedFieldSignature("com.lorvelix.feature.settings.SettingsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(SettingsActivity instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
