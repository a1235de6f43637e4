/*
 * Creates DeleteFCMTokenLogoutWorkflow from a single CoroutineDispatcher qualified as
 * IoDispatcher. Each get resolves the dispatcher from the provider and passes it to newInstance.
 */
package com.lorvelix.feature.notifications;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so each get returns a new workflow.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class DeleteFCMTokenLogoutWorkflow_Factory implements Factory<DeleteFCMTokenLogoutWorkflow> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DeleteFCMTokenLogoutWorkflow_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DeleteFCMTokenLogoutWorkflow get() {
    return newInstance(ioDispatcherProvider.get());
  }

  public static DeleteFCMTokenLogoutWorkflow_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DeleteFCMTokenLogoutWorkflow_Factory(ioDispatcherProvider);
  }

  /**
   * Direct construction from a dispatcher that is already resolved.
   */
  public static DeleteFCMTokenLogoutWorkflow newInstance(CoroutineDispatcher ioDispatcher) {
    return new DeleteFCMTokenLogoutWorkflow(ioDispatcher);
  }
}
