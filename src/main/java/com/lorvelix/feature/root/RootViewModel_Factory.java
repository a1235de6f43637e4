/*
 * Produces RootViewModel instances from a saved-state handle, a set of deep link destinations and
 * the security feature API. get() pulls one value from each provider and passes them to
 * newInstance, which calls the constructor. The class carries no scope, so a new view model is
 * made on every call.
 */
package com.lorvelix.feature.root;

import androidx.lifecycle.SavedStateHandle;

import com.lorvelix.core.platform.DeepLinkDestination;
import com.lorvelix.feature.security.api.SecurityFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * Dagger factory that builds RootViewModel from its three dependencies.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RootViewModel_Factory implements Factory<RootViewModel> {
  /**
   * Providers are stored, not values, so each get() reads all three again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Set<DeepLinkDestination>> deepLinkDestinationsProvider;

  private final Provider<SecurityFeatureApi> securityApiProvider;

  private RootViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Set<DeepLinkDestination>> deepLinkDestinationsProvider,
      Provider<SecurityFeatureApi> securityApiProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.deepLinkDestinationsProvider = deepLinkDestinationsProvider;
    this.securityApiProvider = securityApiProvider;
  }

  @Override
  public final RootViewModel get() {
    // Argument order matches newInstance's parameters: handle, destinations, then API.
    return newInstance(savedStateHandleProvider.get(), deepLinkDestinationsProvider.get(), securityApiProvider.get());
  }

  public static RootViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Set<DeepLinkDestination>> deepLinkDestinationsProvider,
      Provider<SecurityFeatureApi> securityApiProvider) {
    return new RootViewModel_Factory(savedStateHandleProvider, deepLinkDestinationsProvider, securityApiProvider);
  }

  /**
   * Static entry for callers that already hold the three values; it does nothing beyond the
   * constructor call.
   */
  public static RootViewModel newInstance(SavedStateHandle savedStateHandle,
      Set<DeepLinkDestination> deepLinkDestinations, SecurityFeatureApi securityApi) {
    return new RootViewModel(savedStateHandle, deepLinkDestinations, securityApi);
  }
}
