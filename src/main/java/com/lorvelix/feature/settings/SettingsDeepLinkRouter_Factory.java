package com.lorvelix.feature.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory bound to SettingsDeepLinkRouter; get() supplies the instance for injection.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsDeepLinkRouter_Factory implements Factory<SettingsDeepLinkRouter> {

  @Override
  public SettingsDeepLinkRouter get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}
