/*
 * Dagger factory that builds a PendoAnalyticsLogger from a Context and an AnalyticsLoggerConfig.
 * create stores the two providers. get reads one value from each, in the constructor's parameter
 * order, and passes them to newInstance, which calls the constructor with no further checks.
 */
package com.lorvelix.core.analytics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class PendoAnalyticsLogger_Factory implements Factory<PendoAnalyticsLogger> {
  /**
   * Reads the Context bound under the ApplicationContext qualifier listed on the class, so an
   * unqualified Context binding would not satisfy it.
   */
  private final Provider<Context> contextProvider;
  private final Provider<AnalyticsLoggerConfig> configProvider;

  private PendoAnalyticsLogger_Factory(Provider<Context> contextProvider, Provider<AnalyticsLoggerConfig> configProvider) {
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public final PendoAnalyticsLogger get() {
    return newInstance(contextProvider.get(), configProvider.get());
  }

  public static PendoAnalyticsLogger_Factory create(Provider<Context> contextProvider, Provider<AnalyticsLoggerConfig> configProvider) {
    return new PendoAnalyticsLogger_Factory(contextProvider, configProvider);
  }

  public static PendoAnalyticsLogger newInstance(Context context, AnalyticsLoggerConfig config) {
    return new PendoAnalyticsLogger(context, config);
  }
}
