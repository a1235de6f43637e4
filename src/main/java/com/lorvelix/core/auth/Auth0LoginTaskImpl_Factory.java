/*
 * Dagger factory for Auth0LoginTaskImpl, whose scope metadata marks the binding Singleton. It
 * holds providers for the wrapper, the token cache and the set of LoginWorkflow bindings. get
 * reads all three in that order and passes them to newInstance, which calls the constructor. The
 * factory itself makes a new object on each call, so keeping a single instance falls to the
 * component that wraps it.
 */
package com.lorvelix.core.auth;

import com.lorvelix.core.platform.LoginWorkflow;

import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Auth0LoginTaskImpl_Factory implements Factory<Auth0LoginTaskImpl> {
  private final Provider<Auth0Wrapper> auth0WrapperProvider;
  private final Provider<Auth0TokenCache> cacheProvider;
  /**
   * One set carries every LoginWorkflow bound into it and is handed to the task whole, so adding a
   * workflow needs no change here.
   */
  private final Provider<Set<LoginWorkflow>> loginWorkflowsProvider;

  private Auth0LoginTaskImpl_Factory(Provider<Auth0Wrapper> auth0WrapperProvider, Provider<Auth0TokenCache> cacheProvider, Provider<Set<LoginWorkflow>> loginWorkflowsProvider) {
    this.auth0WrapperProvider = auth0WrapperProvider;
    this.cacheProvider = cacheProvider;
    this.loginWorkflowsProvider = loginWorkflowsProvider;
  }

  @Override
  public final Auth0LoginTaskImpl get() {
    return newInstance(auth0WrapperProvider.get(), cacheProvider.get(), loginWorkflowsProvider.get());
  }

  public static Auth0LoginTaskImpl_Factory create(Provider<Auth0Wrapper> auth0WrapperProvider, Provider<Auth0TokenCache> cacheProvider, Provider<Set<LoginWorkflow>> loginWorkflowsProvider) {
    return new Auth0LoginTaskImpl_Factory(auth0WrapperProvider, cacheProvider, loginWorkflowsProvider);
  }

  public static Auth0LoginTaskImpl newInstance(Auth0Wrapper auth0Wrapper, Auth0TokenCache cache, Set<LoginWorkflow> loginWorkflows) {
    return new Auth0LoginTaskImpl(auth0Wrapper, cache, loginWorkflows);
  }
}
