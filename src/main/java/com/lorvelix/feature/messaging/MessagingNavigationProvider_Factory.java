package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata leaves this unscoped, so every get() builds a separate
 * MessagingNavigationProvider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNavigationProvider_Factory implements Factory<MessagingNavigationProvider> {
  @Override
  public final MessagingNavigationProvider get() {
    return new MessagingNavigationProvider();
  }

  public static final class InstanceHolder {}
}
