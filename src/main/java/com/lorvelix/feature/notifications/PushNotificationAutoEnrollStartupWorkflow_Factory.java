package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for PushNotificationAutoEnrollStartupWorkflow instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationAutoEnrollStartupWorkflow_Factory implements Factory<PushNotificationAutoEnrollStartupWorkflow> {
  @Override
  public final PushNotificationAutoEnrollStartupWorkflow get() {
    throw null;
  }
}
