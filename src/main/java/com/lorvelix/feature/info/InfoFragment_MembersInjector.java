/*
 * Fills InfoFragment's injected fields from two providers: the analytics logger declared on
 * BundleStepFragment and InfoFragment's own localFeatureFlags field. Every injectMembers call
 * invokes get on each provider, so the fragment receives whatever instances the bindings produce
 * at that time.
 */
package com.lorvelix.feature.info;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.feature.bundle.BundleStepFragment_MembersInjector;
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
public final class InfoFragment_MembersInjector implements MembersInjector<InfoFragment> {

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  // Private; create is the only way to build one, passing both providers through unchanged.
  private InfoFragment_MembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
  }

  public static MembersInjector<InfoFragment> create(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider) {
    return new InfoFragment_MembersInjector(analyticsLoggerProvider, localFeatureFlagsProvider);
  }

  // The base class's logger first, then InfoFragment's own field.
  @SuppressWarnings("KotlinInternal")
  @Override
  public void injectMembers(InfoFragment instance) {
    BundleStepFragment_MembersInjector.injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.info.InfoFragment.localFeatureFlags")
  public static void injectLocalFeatureFlags(InfoFragment instance, LocalFeatureFlags localFeatureFlags) {
    // A direct field assignment with no null check; the field must be visible from this package.
    instance.localFeatureFlags = localFeatureFlags;
  }
}
