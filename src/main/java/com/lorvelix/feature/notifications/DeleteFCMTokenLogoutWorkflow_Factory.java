package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for DeleteFCMTokenLogoutWorkflow instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFCMTokenLogoutWorkflow_Factory implements Factory<DeleteFCMTokenLogoutWorkflow> {
  @Override
  public final DeleteFCMTokenLogoutWorkflow get() {
    throw null;
  }
}
