/*
 * Creates UnregisterFcmTokenLogoutWorkflow from an IO CoroutineDispatcher and a TokenRepository,
 * resolving both providers on each get and passing them to newInstance.
 */
package com.lorvelix.feature.notifications;

import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get yields a new workflow. IoDispatcher is the only qualifier recorded.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class UnregisterFcmTokenLogoutWorkflow_Factory implements Factory<UnregisterFcmTokenLogoutWorkflow> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  /**
   * TokenRepository's own factory is also unscoped, so each workflow built here gets a new
   * repository.
   */
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private UnregisterFcmTokenLogoutWorkflow_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TokenRepository> tokenRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public UnregisterFcmTokenLogoutWorkflow get() {
    return newInstance(ioDispatcherProvider.get(), tokenRepositoryProvider.get());
  }

  public static UnregisterFcmTokenLogoutWorkflow_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TokenRepository> tokenRepositoryProvider) {
    return new UnregisterFcmTokenLogoutWorkflow_Factory(ioDispatcherProvider, tokenRepositoryProvider);
  }

  /**
   * Direct construction when both instances are already available. Order matches the constructor.
   */
  public static UnregisterFcmTokenLogoutWorkflow newInstance(CoroutineDispatcher ioDispatcher, TokenRepository tokenRepository) {
    return new UnregisterFcmTokenLogoutWorkflow(ioDispatcher, tokenRepository);
  }
}
