package com.lorvelix.core.protos.serviceclient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for NotificationUserPreferencesServiceClient, with an unqualified and unscoped
 * binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationUserPreferencesServiceClient_Factory implements Factory<NotificationUserPreferencesServiceClient> {
  @Override
  public NotificationUserPreferencesServiceClient get() {
    throw null;
  }
}
