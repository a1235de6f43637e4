/*
 * Creates ProfileViewModel from six providers: the profile repository, a network monitor, an
 * IoDispatcher-qualified dispatcher, a UserGuideUrl-qualified String, local feature flags and the
 * security feature API. create captures the providers, and get resolves them in constructor order
 * and forwards them to newInstance. newInstance invokes the constructor, so a caller that already
 * holds the values can use it directly without providers.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.core.network.NetworkMonitor;
import com.lorvelix.feature.security.api.SecurityFeatureApi;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists two qualifiers because two parameters need them; an unqualified CoroutineDispatcher or
 * String binding would not satisfy them.
 */
@ScopeMetadata
@QualifierMetadata({"com.lorvelix.core.platform.IoDispatcher", "com.lorvelix.feature.profile.UserGuideUrl"})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileRepository> repositoryProvider;
  private final Provider<NetworkMonitor> networkMonitorProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  // Filled by ProfileModule's provideUserGuideUrl through its UserGuideUrl-qualified factory.
  private final Provider<String> userGuideUrlProvider;
  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;
  private final Provider<SecurityFeatureApi> securityFeatureProvider;

  private ProfileViewModel_Factory(Provider<ProfileRepository> repositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> userGuideUrlProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<SecurityFeatureApi> securityFeatureProvider) {
    this.repositoryProvider = repositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.userGuideUrlProvider = userGuideUrlProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.securityFeatureProvider = securityFeatureProvider;
  }

  @Override
  public ProfileViewModel get() {
    // No argument is checked for null here; each provider's own binding decides what it returns.
    // The repository provider may return a shared instance, since ProfileRepository carries
    // Singleton scope metadata.
    return newInstance(repositoryProvider.get(), networkMonitorProvider.get(), ioDispatcherProvider.get(), userGuideUrlProvider.get(), localFeatureFlagsProvider.get(), securityFeatureProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileRepository> repositoryProvider, Provider<NetworkMonitor> networkMonitorProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<String> userGuideUrlProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<SecurityFeatureApi> securityFeatureProvider) {
    return new ProfileViewModel_Factory(repositoryProvider, networkMonitorProvider, ioDispatcherProvider, userGuideUrlProvider, localFeatureFlagsProvider, securityFeatureProvider);
  }

  public static ProfileViewModel newInstance(ProfileRepository repository, NetworkMonitor networkMonitor, CoroutineDispatcher ioDispatcher, String userGuideUrl, LocalFeatureFlags localFeatureFlags, SecurityFeatureApi securityFeature) {
    return new ProfileViewModel(repository, networkMonitor, ioDispatcher, userGuideUrl, localFeatureFlags, securityFeature);
  }
}
