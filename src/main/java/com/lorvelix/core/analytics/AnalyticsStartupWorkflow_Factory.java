/*
 * Dagger factory that builds an AnalyticsStartupWorkflow from a provided AnalyticsLogger. Dagger
 * calls create once with the logger provider and then calls get on each request. get pulls a
 * logger from the provider and hands it to newInstance, which only calls the constructor.
 */
package com.lorvelix.core.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnalyticsStartupWorkflow_Factory implements Factory<AnalyticsStartupWorkflow> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private AnalyticsStartupWorkflow_Factory(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public final AnalyticsStartupWorkflow get() {
    // A new workflow is constructed on every call; nothing is cached here, and no scope is
    // declared for this binding.
    return newInstance(analyticsLoggerProvider.get());
  }

  public static AnalyticsStartupWorkflow_Factory create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new AnalyticsStartupWorkflow_Factory(analyticsLoggerProvider);
  }

  public static AnalyticsStartupWorkflow newInstance(AnalyticsLogger analyticsLogger) {
    return new AnalyticsStartupWorkflow(analyticsLogger);
  }
}
