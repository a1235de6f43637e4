/*
 * Dagger factory for Auth0LogoutTaskImpl, whose scope metadata marks the binding Singleton. It
 * holds providers for the wrapper, the token cache and the set of LogoutWorkflow bindings. get
 * reads all three in that order and passes them to newInstance, which calls the constructor.
 * Because get always constructs, holding a single instance is left to the component that wraps
 * this factory.
 */
package com.lorvelix.core.auth;

import com.lorvelix.core.platform.LogoutWorkflow;

import java.util.Set;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Auth0LogoutTaskImpl_Factory implements Factory<Auth0LogoutTaskImpl> {
  private final Provider<Auth0Wrapper> auth0WrapperProvider;
  private final Provider<Auth0TokenCache> cacheProvider;
  /**
   * The whole set of LogoutWorkflow bindings arrives as one value, so a newly bound workflow
   * reaches the task without editing this factory.
   */
  private final Provider<Set<LogoutWorkflow>> logoutWorkflowsProvider;

  private Auth0LogoutTaskImpl_Factory(Provider<Auth0Wrapper> auth0WrapperProvider, Provider<Auth0TokenCache> cacheProvider, Provider<Set<LogoutWorkflow>> logoutWorkflowsProvider) {
    this.auth0WrapperProvider = auth0WrapperProvider;
    this.cacheProvider = cacheProvider;
    this.logoutWorkflowsProvider = logoutWorkflowsProvider;
  }

  @Override
  public final Auth0LogoutTaskImpl get() {
    return newInstance(auth0WrapperProvider.get(), cacheProvider.get(), logoutWorkflowsProvider.get());
  }

  public static Auth0LogoutTaskImpl_Factory create(Provider<Auth0Wrapper> auth0WrapperProvider, Provider<Auth0TokenCache> cacheProvider, Provider<Set<LogoutWorkflow>> logoutWorkflowsProvider) {
    return new Auth0LogoutTaskImpl_Factory(auth0WrapperProvider, cacheProvider, logoutWorkflowsProvider);
  }

  public static Auth0LogoutTaskImpl newInstance(Auth0Wrapper auth0Wrapper, Auth0TokenCache cache, Set<LogoutWorkflow> logoutWorkflows) {
    return new Auth0LogoutTaskImpl(auth0Wrapper, cache, logoutWorkflows);
  }
}
