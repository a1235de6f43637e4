package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for RegisterFcmTokenWorkflow instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegisterFcmTokenWorkflow_Factory implements Factory<RegisterFcmTokenWorkflow> {
  @Override
  public final RegisterFcmTokenWorkflow get() {
    throw null;
  }
}
