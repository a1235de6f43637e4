/*
 * Fills the injected fields of a DiscoverFragment. create stores three providers. injectMembers
 * then pulls one value from each provider and writes it through the matching static setter. The
 * static setters can also be called alone to set a single field. injectMembers asks every provider
 * again on each call, so whether the fragment gets a shared or a fresh instance depends on each
 * provider's binding.
 */
package com.lorvelix.feature.discover;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.feature.assistant.api.AssistantFeatureApi;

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
public final class DiscoverFragment_MembersInjector implements MembersInjector<DiscoverFragment> {
  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;

  private final Provider<AssistantFeatureApi> assistantFeatureApiProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private DiscoverFragment_MembersInjector(Provider<LocalFeatureFlags> localFeatureFlagsProvider,
      Provider<AssistantFeatureApi> assistantFeatureApiProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.assistantFeatureApiProvider = assistantFeatureApiProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  // The constructor is private, so this is the only way to obtain an injector.
  public static MembersInjector<DiscoverFragment> create(
      Provider<LocalFeatureFlags> localFeatureFlagsProvider,
      Provider<AssistantFeatureApi> assistantFeatureApiProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DiscoverFragment_MembersInjector(localFeatureFlagsProvider, assistantFeatureApiProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(DiscoverFragment instance) {
    // Fields are set in a fixed order: feature flags, assistant API, analytics logger. If a
    // provider throws, the fields after it stay unset.
    injectLocalFeatureFlags(instance, localFeatureFlagsProvider.get());
    injectAssistantFeatureApi(instance, assistantFeatureApiProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }

  // The annotation names the field this setter writes. The value is assigned directly with no null
  // check, so the field must stay visible to this package.
  @InjectedFieldSignature("com.lorvelix.feature.discover.DiscoverFragment.localFeatureFlags")
  public static void injectLocalFeatureFlags(DiscoverFragment instance,
      LocalFeatureFlags localFeatureFlags) {
    instance.localFeatureFlags = localFeatureFlags;
  }

  @InjectedFieldSignature("com.lorvelix.feature.discover.DiscoverFragment.assistantFeatureApi")
  public static void injectAssistantFeatureApi(DiscoverFragment instance,
      AssistantFeatureApi assistantFeatureApi) {
    instance.assistantFeatureApi = assistantFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.discover.DiscoverFragment.analyticsLogger")
  public static void injectAnalyticsLogger(DiscoverFragment instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
