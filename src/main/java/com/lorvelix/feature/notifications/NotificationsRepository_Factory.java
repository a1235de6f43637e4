package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for NotificationsRepository instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  @Override
  public final NotificationsRepository get() {
    throw null;
  }
}
