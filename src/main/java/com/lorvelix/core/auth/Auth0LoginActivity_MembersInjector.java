/*
 * Dagger members injector that sets the login activity's auth0LoginTask field. injectMembers reads
 * one task from the provider and delegates to the static injectAuth0LoginTask, which writes the
 * field directly. The field therefore cannot be private and must be visible from this package.
 */
package com.lorvelix.core.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class Auth0LoginActivity_MembersInjector implements MembersInjector<Auth0LoginActivity> {
  private final Provider<Auth0LoginTask> auth0LoginTaskProvider;

  private Auth0LoginActivity_MembersInjector(Provider<Auth0LoginTask> auth0LoginTaskProvider) {
    this.auth0LoginTaskProvider = auth0LoginTaskProvider;
  }

  public static MembersInjector<Auth0LoginActivity> create(Provider<Auth0LoginTask> auth0LoginTaskProvider) {
    return new Auth0LoginActivity_MembersInjector(auth0LoginTaskProvider);
  }

  @Override
  public void injectMembers(Auth0LoginActivity instance) {
    // Each call takes a value from the provider, so whether activities share one task depends on
    // that provider's scope.
    injectAuth0LoginTask(instance, auth0LoginTaskProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.core.auth.Auth0LoginActivity.auth0LoginTask")
  public static void injectAuth0LoginTask(Auth0LoginActivity instance, Auth0LoginTask auth0LoginTask) {
    instance.auth0LoginTask = auth0LoginTask;
  }
}
