package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for NotificationPreferences instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPreferences_Factory implements Factory<NotificationPreferences> {
  @Override
  public final NotificationPreferences get() {
    throw null;
  }
}
