package com.lorvelix.feature.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to SettingsDeepLinkDestination; get() supplies the instance for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsDeepLinkDestination_Factory implements Factory<SettingsDeepLinkDestination> {

  @Override
  public SettingsDeepLinkDestination get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
