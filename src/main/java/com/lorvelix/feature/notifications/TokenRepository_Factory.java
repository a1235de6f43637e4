/*
 * Creates TokenRepository from an IO CoroutineDispatcher, a TokenServiceClient and
 * GlobalPreferences. create holds the providers, and get resolves them in order for newInstance.
 */
package com.lorvelix.feature.notifications;

import com.lorvelix.core.protos.serviceclient.TokenServiceClient;
import com.lorvelix.core.sharedpreferences.GlobalPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get builds a new repository. RegisterFcmTokenWorkflow and
 * UnregisterFcmTokenLogoutWorkflow both take a TokenRepository provider, so each receives its own
 * instance from this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<TokenServiceClient> tokenServiceClientProvider;
  private final Provider<GlobalPreferences> globalPreferencesProvider;

  private TokenRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TokenServiceClient> tokenServiceClientProvider, Provider<GlobalPreferences> globalPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.tokenServiceClientProvider = tokenServiceClientProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public TokenRepository get() {
    // Each construction costs three provider calls, dispatcher first. None of them happen in
    // create.
    return newInstance(ioDispatcherProvider.get(), tokenServiceClientProvider.get(), globalPreferencesProvider.get());
  }

  public static TokenRepository_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<TokenServiceClient> tokenServiceClientProvider, Provider<GlobalPreferences> globalPreferencesProvider) {
    return new TokenRepository_Factory(ioDispatcherProvider, tokenServiceClientProvider, globalPreferencesProvider);
  }

  /**
   * Direct construction from resolved instances. Parameter order must match the repository
   * constructor.
   */
  public static TokenRepository newInstance(CoroutineDispatcher ioDispatcher, TokenServiceClient tokenServiceClient, GlobalPreferences globalPreferences) {
    return new TokenRepository(ioDispatcher, tokenServiceClient, globalPreferences);
  }
}
