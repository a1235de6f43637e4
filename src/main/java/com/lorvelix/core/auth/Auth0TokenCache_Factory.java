/*
 * Dagger factory that builds the Auth0TokenCache from the Application, an Auth0Wrapper and an
 * ExpiredCredentialsWorkflow. create stores the three providers. get draws one value from each, in
 * the constructor's parameter order, and newInstance calls the constructor. The scope metadata
 * marks the binding Singleton, but get here always constructs, so any single-instance caching
 * happens in the component.
 */
package com.lorvelix.core.auth;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class Auth0TokenCache_Factory implements Factory<Auth0TokenCache> {
  /**
   * This factory takes the Application type itself rather than a qualified Context, unlike the
   * wrapper factories, which read the ApplicationContext-qualified Context.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<Auth0Wrapper> wrapperProvider;
  private final Provider<ExpiredCredentialsWorkflow> expiredCredentialsWorkflowProvider;

  private Auth0TokenCache_Factory(Provider<Application> applicationProvider, Provider<Auth0Wrapper> wrapperProvider, Provider<ExpiredCredentialsWorkflow> expiredCredentialsWorkflowProvider) {
    this.applicationProvider = applicationProvider;
    this.wrapperProvider = wrapperProvider;
    this.expiredCredentialsWorkflowProvider = expiredCredentialsWorkflowProvider;
  }

  @Override
  public final Auth0TokenCache get() {
    return newInstance(applicationProvider.get(), wrapperProvider.get(), expiredCredentialsWorkflowProvider.get());
  }

  public static Auth0TokenCache_Factory create(Provider<Application> applicationProvider, Provider<Auth0Wrapper> wrapperProvider, Provider<ExpiredCredentialsWorkflow> expiredCredentialsWorkflowProvider) {
    return new Auth0TokenCache_Factory(applicationProvider, wrapperProvider, expiredCredentialsWorkflowProvider);
  }

  public static Auth0TokenCache newInstance(Application application, Auth0Wrapper wrapper, ExpiredCredentialsWorkflow expiredCredentialsWorkflow) {
    return new Auth0TokenCache(application, wrapper, expiredCredentialsWorkflow);
  }
}
