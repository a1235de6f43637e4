/*
 * Fills the injectable fields of a PasswordResetWebViewActivity from four providers: the security
 * API and interaction tracker that belong to BaseActivity, plus a CoroutineScope qualified as
 * ApplicationScope and the Auth0 logout task. create stores the providers and injectMembers
 * resolves and assigns each one. Each static inject method writes one field and can be called on
 * its own.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.core.auth.Auth0LogoutTask;
import com.lorvelix.core.interactiontracker.InteractionTrackerApi;
import com.lorvelix.core.platform.ApplicationScope;
import com.lorvelix.feature.common.BaseActivity_MembersInjector;
import com.lorvelix.feature.security.api.SecurityFeatureApi;
import kotlinx.coroutines.CoroutineScope;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Injects BaseActivity's fields through its members injector, then the application scope and the logout task.
 */
@QualifierMetadata("com.lorvelix.core.platform.ApplicationScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordResetWebViewActivity_MembersInjector implements MembersInjector<PasswordResetWebViewActivity> {
  private final Provider<SecurityFeatureApi> securityApiProvider;

  private final Provider<InteractionTrackerApi> interactionTrackerProvider;

  // Qualified by ApplicationScope, as the annotation metadata and injectApplicationScope record,
  // so it draws the binding marked ApplicationScope rather than an unqualified CoroutineScope.
  private final Provider<CoroutineScope> applicationScopeProvider;

  private final Provider<Auth0LogoutTask> auth0LogoutTaskProvider;

  private PasswordResetWebViewActivity_MembersInjector(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<Auth0LogoutTask> auth0LogoutTaskProvider) {
    this.securityApiProvider = securityApiProvider;
    this.interactionTrackerProvider = interactionTrackerProvider;
    this.applicationScopeProvider = applicationScopeProvider;
    this.auth0LogoutTaskProvider = auth0LogoutTaskProvider;
  }

  public static MembersInjector<PasswordResetWebViewActivity> create(Provider<SecurityFeatureApi> securityApiProvider, Provider<InteractionTrackerApi> interactionTrackerProvider, Provider<CoroutineScope> applicationScopeProvider, Provider<Auth0LogoutTask> auth0LogoutTaskProvider) {
    return new PasswordResetWebViewActivity_MembersInjector(securityApiProvider, interactionTrackerProvider, applicationScopeProvider, auth0LogoutTaskProvider);
  }

  @Override
  public void injectMembers(PasswordResetWebViewActivity instance) {
    // Providers are asked in field order; if one throws, the fields after it keep whatever value
    // they had.
    BaseActivity_MembersInjector.injectSecurityApi(instance, securityApiProvider.get());
    BaseActivity_MembersInjector.injectInteractionTracker(instance, interactionTrackerProvider.get());
    injectApplicationScope(instance, applicationScopeProvider.get());
    injectAuth0LogoutTask(instance, auth0LogoutTaskProvider.get());
  }

  @InjectedFieldSignature("com.lorvelix.feature.profile.PasswordResetWebViewActivity.applicationScope")
  @ApplicationScope
  public static void injectApplicationScope(PasswordResetWebViewActivity instance, CoroutineScope applicationScope) {
    // Writes the field directly, so the field must not be private in PasswordResetWebViewActivity;
    // the value is stored without a null check.
    instance.applicationScope = applicationScope;
  }

  @InjectedFieldSignature("com.lorvelix.feature.profile.PasswordResetWebViewActivity.auth0LogoutTask")
  public static void injectAuth0LogoutTask(PasswordResetWebViewActivity instance, Auth0LogoutTask auth0LogoutTask) {
    // Like injectApplicationScope, this is a plain assignment; calling it again replaces the
    // stored task.
    instance.auth0LogoutTask = auth0LogoutTask;
  }
}
