package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped constant: anything injecting this Boolean from this factory receives TRUE.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_Companion_ProvideCloudMessagingServiceEnabledFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {}
}
