/*
 * Provides a DeepLinkDestination by passing a SettingsDeepLinkDestination, taken from its
 * provider, to ProfileModule's provideSettingsDeepLinkDestination and returning the result after a
 * null check. Unlike the input-free ProfileModule factories, it keeps a provider field, so create
 * builds a new factory on each call instead of sharing one instance.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.core.platform.DeepLinkDestination;

import com.lorvelix.feature.settings.SettingsDeepLinkDestination;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ProfileModule_ProvideSettingsDeepLinkDestinationFactory implements Factory<DeepLinkDestination> {
  private final Provider<SettingsDeepLinkDestination> destinationProvider;

  private ProfileModule_ProvideSettingsDeepLinkDestinationFactory(Provider<SettingsDeepLinkDestination> destinationProvider) {
    this.destinationProvider = destinationProvider;
  }

  @Override
  public DeepLinkDestination get() {
    // The provider is resolved on each get, so the destination passed in is whatever that binding
    // yields at the time.
    return provideSettingsDeepLinkDestination(destinationProvider.get());
  }

  public static ProfileModule_ProvideSettingsDeepLinkDestinationFactory create(Provider<SettingsDeepLinkDestination> destinationProvider) {
    return new ProfileModule_ProvideSettingsDeepLinkDestinationFactory(destinationProvider);
  }

  public static DeepLinkDestination provideSettingsDeepLinkDestination(SettingsDeepLinkDestination destination) {
    // A null from the module method raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ProfileModule.INSTANCE.provideSettingsDeepLinkDestination(destination));
  }
}
