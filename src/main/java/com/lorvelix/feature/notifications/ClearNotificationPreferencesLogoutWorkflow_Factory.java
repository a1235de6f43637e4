package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for ClearNotificationPreferencesLogoutWorkflow instances when
 * injected.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearNotificationPreferencesLogoutWorkflow_Factory implements Factory<ClearNotificationPreferencesLogoutWorkflow> {
  @Override
  public final ClearNotificationPreferencesLogoutWorkflow get() {
    throw null;
  }
}
