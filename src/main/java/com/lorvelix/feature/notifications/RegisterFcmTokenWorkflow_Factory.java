/*
 * Builds RegisterFcmTokenWorkflow from an application-wide CoroutineScope, an IO
 * CoroutineDispatcher, GlobalPreferences and TokenRepository. create stores the four providers,
 * get resolves them in order, and newInstance calls the constructor.
 */
package com.lorvelix.feature.notifications;

import com.lorvelix.core.sharedpreferences.GlobalPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marked Singleton, yet get makes a new workflow on each call. The two recorded qualifiers,
 * ApplicationScope and IoDispatcher, set the scope and dispatcher apart from unqualified bindings.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"com.lorvelix.core.platform.ApplicationScope", "com.lorvelix.core.platform.IoDispatcher"})
@DaggerGenerated
public final class RegisterFcmTokenWorkflow_Factory implements Factory<RegisterFcmTokenWorkflow> {
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<GlobalPreferences> globalPreferencesProvider;
  // TokenRepository is unscoped in its own factory, so when wired to it each workflow built here
  // gets its own repository, separate from the one UnregisterFcmTokenLogoutWorkflow receives.
  private final Provider<TokenRepository> tokenRepositoryProvider;

  private RegisterFcmTokenWorkflow_Factory(Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GlobalPreferences> globalPreferencesProvider, Provider<TokenRepository> tokenRepositoryProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
  }

  @Override
  public RegisterFcmTokenWorkflow get() {
    return newInstance(coroutineScopeProvider.get(), ioDispatcherProvider.get(), globalPreferencesProvider.get(), tokenRepositoryProvider.get());
  }

  public static RegisterFcmTokenWorkflow_Factory create(Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GlobalPreferences> globalPreferencesProvider, Provider<TokenRepository> tokenRepositoryProvider) {
    return new RegisterFcmTokenWorkflow_Factory(coroutineScopeProvider, ioDispatcherProvider, globalPreferencesProvider, tokenRepositoryProvider);
  }

  // Arguments are positional and must follow the same order as create, get and the constructor.
  public static RegisterFcmTokenWorkflow newInstance(CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher, GlobalPreferences globalPreferences, TokenRepository tokenRepository) {
    return new RegisterFcmTokenWorkflow(coroutineScope, ioDispatcher, globalPreferences, tokenRepository);
  }
}
