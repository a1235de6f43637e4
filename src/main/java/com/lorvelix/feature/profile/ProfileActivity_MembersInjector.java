/*
 * Assigns a ProfileActivity's injectable fields from six providers. Two go to BaseActivity fields
 * through BaseActivity_MembersInjector. The other four cover analytics logging, setup feature
 * access, network monitoring and local feature flags, and go to ProfileActivity fields through
 * this class's static inject methods. An instance built by create holds only providers, so one
 * injector can fill any number of activities.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.core.analytics.AnalyticsLogger;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.core.network.NetworkMonitor;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.security.api.SecurityFeatureApi;
import com.lorvelix.feature.setup.api.SetupFeatureApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects BaseActivity's fields through its members injector, then ProfileActivity's own.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  // No qualifiers appear on these providers, as the empty QualifierMetadata shows, so each draws
  // the plain binding for its type.
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<SetupFeatureApi> setupFeatureApiProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // Stored in the activity's featureFlags field, not under the provider's own name.
  private final Provider<LocalFeatureFlags> featureFlagsProvider;

  private ProfileActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SetupFeatureApi> setupFeatureApiProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<LocalFeatureFlags> featureFlagsProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.setupFeatureApiProvider = setupFeatureApiProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  // Returns the MembersInjector interface rather than this class, so callers depend only on
  // injectMembers.
  public static MembersInjector<ProfileActivity> create(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SetupFeatureApi> setupFeatureApiProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<LocalFeatureFlags> featureFlagsProvider) {
    return new ProfileActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, analyticsLoggerProvider, setupFeatureApiProvider, networkMonitorProvider, featureFlagsProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // Resolution follows this order, with base-class fields first; a provider that throws leaves
    // every later field unassigned by this call.
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectSetupFeatureApi(instance, setupFeatureApiProvider.get());
    injectNetworkMonitor(instance, networkMonitorProvider.get());
    injectFeatureFlags(instance, featureFlagsProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.profile.ProfileActivity.analyticsLogger")
  public static void injectAnalyticsLogger(ProfileActivity instance, AnalyticsLogger analyticsLogger) {
    // Each static injector is a bare field assignment without a null check, so the target fields
    // must be reachable from this package.
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.lorvelix.feature.profile.ProfileActivity.setupFeatureApi")
  public static void injectSetupFeatureApi(ProfileActivity instance, SetupFeatureApi setupFeatureApi) {
    instance.setupFeatureApi = setupFeatureApi;
  }

  @InjectedFieldSignature("com.lorvelix.feature.profile.ProfileActivity.networkMonitor")
  public static void injectNetworkMonitor(ProfileActivity instance, NetworkMonitor networkMonitor) {
    instance.networkMonitor = networkMonitor;
  }

  @InjectedFieldSignature("com.lorvelix.feature.profile.ProfileActivity.featureFlags")
  public static void injectFeatureFlags(ProfileActivity instance, LocalFeatureFlags featureFlags) {
    // Overwrites any earlier value; running injection again replaces all six fields with what the
    // providers return at that time.
    instance.featureFlags = featureFlags;
  }
}
