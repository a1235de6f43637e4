/*
 * Dagger factory for SettingsDeepLinkRouter, whose only dependency is the profile feature API.
 * Each get fetches the API from its provider and constructs a new router through newInstance.
 * create wraps a provider into a factory, and the empty scope metadata marks the binding as
 * unscoped.
 */
package com.lorvelix.feature.settings;

import com.lorvelix.feature.profile.api.ProfileFeatureApi;
import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsDeepLinkRouter_Factory implements Factory<SettingsDeepLinkRouter> {

  private final Provider<ProfileFeatureApi> profileFeatureApiProvider;

  private SettingsDeepLinkRouter_Factory(Provider<ProfileFeatureApi> profileFeatureApiProvider) {
    this.profileFeatureApiProvider = profileFeatureApiProvider;
  }

  @Override
  public SettingsDeepLinkRouter get() {
    return newInstance(profileFeatureApiProvider.get());
  }

  public static SettingsDeepLinkRouter_Factory create(Provider<ProfileFeatureApi> profileFeatureApiProvider) {
    return new SettingsDeepLinkRouter_Factory(profileFeatureApiProvider);
  }

  public static SettingsDeepLinkRouter newInstance(ProfileFeatureApi profileFeatureApi) {
    return new SettingsDeepLinkRouter(profileFeatureApi);
  }
}
