/*
 * Builds AppLockoutManager from a clock supplier, a coroutine scope qualified as the application
 * scope and a dispatcher qualified as the default dispatcher. get() reads each provider once and
 * hands the values to newInstance in that order.
 */
package com.lorvelix.feature.security;

import androidx.core.util.Supplier;
import java.time.Clock;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory of AppLockoutManager; the generated component calls its static method.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.lorvelix.core.platform.ApplicationScope",
    "com.lorvelix.core.platform.DefaultDispatcher"
})
@DaggerGenerated
public final class AppLockoutManager_Factory implements Factory<AppLockoutManager> {
  private final Provider<Supplier<Clock>> clockSourceProvider;
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<CoroutineDispatcher> bgDispatcherProvider;

  private AppLockoutManager_Factory(Provider<Supplier<Clock>> clockSourceProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> bgDispatcherProvider) {
    this.clockSourceProvider = clockSourceProvider;
    this.scopeProvider = scopeProvider;
    this.bgDispatcherProvider = bgDispatcherProvider;
  }

  @Override
  public final AppLockoutManager get() {
    // Constructs a new manager on every call; the Singleton scope recorded on the class is
    // enforced by whatever caches this factory, not by get() itself.
    return newInstance(clockSourceProvider.get(), scopeProvider.get(), bgDispatcherProvider.get());
  }

  public static AppLockoutManager_Factory create(Provider<Supplier<Clock>> clockSourceProvider, Provider<CoroutineScope> scopeProvider, Provider<CoroutineDispatcher> bgDispatcherProvider) {
    return new AppLockoutManager_Factory(clockSourceProvider, scopeProvider, bgDispatcherProvider);
  }

  // Takes the values directly, for callers that have already resolved the three dependencies.
  public static AppLockoutManager newInstance(Supplier<Clock> clockSource, CoroutineScope scope, CoroutineDispatcher bgDispatcher) {
    return new AppLockoutManager(clockSource, scope, bgDispatcher);
  }
}
