package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for PushNotificationHandler instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  @Override
  public final PushNotificationHandler get() {
    throw null;
  }
}
