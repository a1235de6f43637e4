/*
 * Supplies AssistantWebViewViewModel objects to Dagger from an Application, an Auth0TokenCache and
 * a coroutine dispatcher. create only stores the three providers. Each get() resolves them in
 * constructor order and passes them to newInstance, which builds a new view model each time. Hilt
 * reaches this factory through the map set up in AssistantWebViewViewModel_HiltModules, so one
 * view model is created per ViewModel request rather than shared.
 */
package com.lorvelix.feature.assistant;

import android.app.Application;

import com.lorvelix.core.auth.Auth0TokenCache;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dagger factory for AssistantWebViewViewModel, unscoped; its dispatcher is the IO one.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class AssistantWebViewViewModel_Factory implements Factory<AssistantWebViewViewModel> {
  /**
   * The Application itself is injected, not a qualified Context, so no context qualifier applies
   * to this provider.
   */
  private final Provider<Application> applicationProvider;

  /**
   * A new token cache is not created here. The view model gets whatever instance the cache's own
   * binding hands out.
   */
  private final Provider<Auth0TokenCache> cacheProvider;

  /**
   * This is the one dependency covered by the IoDispatcher qualifier, so a plain unqualified
   * dispatcher binding does not satisfy it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private AssistantWebViewViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Auth0TokenCache> cacheProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.cacheProvider = cacheProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public AssistantWebViewViewModel get() {
    // The providers are resolved left to right: application, then cache, then dispatcher. If one
    // throws, the later ones are never requested.
    return newInstance(applicationProvider.get(), cacheProvider.get(), ioDispatcherProvider.get());
  }

  public static AssistantWebViewViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Auth0TokenCache> cacheProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new AssistantWebViewViewModel_Factory(applicationProvider, cacheProvider, ioDispatcherProvider);
  }

  /**
   * Calling this directly skips the providers. The caller must then pass the IO dispatcher itself
   * to keep the same threading the injected path gives.
   */
  public static AssistantWebViewViewModel newInstance(Application application,
      Auth0TokenCache cache, CoroutineDispatcher ioDispatcher) {
    return new AssistantWebViewViewModel(application, cache, ioDispatcher);
  }
}
