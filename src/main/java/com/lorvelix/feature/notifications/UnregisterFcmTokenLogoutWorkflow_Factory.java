package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for UnregisterFcmTokenLogoutWorkflow instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UnregisterFcmTokenLogoutWorkflow_Factory implements Factory<UnregisterFcmTokenLogoutWorkflow> {
  @Override
  public final UnregisterFcmTokenLogoutWorkflow get() {
    throw null;
  }
}
