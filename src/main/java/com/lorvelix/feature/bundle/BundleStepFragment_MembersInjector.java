/*
 * Fills the analytics logger field of a BundleStepFragment after construction. create keeps the
 * logger provider. injectMembers resolves it on each injection and passes it to the static setter,
 * which writes the field directly.
 */
package com.lorvelix.feature.bundle;

import dagger.MembersInjector;
import com.lorvelix.core.analytics.AnalyticsLogger;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BundleStepFragment_MembersInjector implements MembersInjector<BundleStepFragment> {
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private BundleStepFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<BundleStepFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new BundleStepFragment_MembersInjector(analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(BundleStepFragment instance) {
    // The logger is fetched per injected fragment, so an unscoped logger binding gives each
    // fragment its own logger.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  /**
   * The signature names the field written below. The field must stay non-private and keep this
   * name for the assignment to compile.
   */
  @InjectedFieldSignature("com.lorvelix.feature.bundle.BundleStepFragment.analyticsLogger")
  public static void injectAnalyticsLogger(BundleStepFragment instance, AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
