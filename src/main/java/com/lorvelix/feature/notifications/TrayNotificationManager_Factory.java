package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for TrayNotificationManager instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TrayNotificationManager_Factory implements Factory<TrayNotificationManager> {
  @Override
  public final TrayNotificationManager get() {
    throw null;
  }
}
