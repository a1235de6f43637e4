package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for NotificationsFeatureApiImpl instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsFeatureApiImpl_Factory implements Factory<NotificationsFeatureApiImpl> {
  @Override
  public final NotificationsFeatureApiImpl get() {
    throw null;
  }
}
