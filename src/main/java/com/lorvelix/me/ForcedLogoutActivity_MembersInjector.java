/*
 * Writes ForcedLogoutActivity's two injected fields. The component makes one injector with create.
 * Each injectMembers call reads both providers and hands the values to the static setters, which
 * assign the activity's fields directly, so those fields must be visible from this package.
 */
package com.lorvelix.me;

import com.lorvelix.core.auth.Auth0LogoutTask;
import com.lorvelix.feature.setup.api.SetupFeatureApi;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Members injector for ForcedLogoutActivity: the logout task and the setup feature's API.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForcedLogoutActivity_MembersInjector implements MembersInjector<ForcedLogoutActivity> {
  // Read on each injectMembers call, never at construction.
  private final Provider<Auth0LogoutTask> auth0LogoutTaskProvider;

  private final Provider<SetupFeatureApi> setupFeatureApiProvider;

  private ForcedLogoutActivity_MembersInjector(Provider<Auth0LogoutTask> auth0LogoutTaskProvider,
      Provider<SetupFeatureApi> setupFeatureApiProvider) {
    this.auth0LogoutTaskProvider = auth0LogoutTaskProvider;
    this.setupFeatureApiProvider = setupFeatureApiProvider;
  }

  public static MembersInjector<ForcedLogoutActivity> create(
      Provider<Auth0LogoutTask> auth0LogoutTaskProvider,
      Provider<SetupFeatureApi> setupFeatureApiProvider) {
    return new ForcedLogoutActivity_MembersInjector(auth0LogoutTaskProvider, setupFeatureApiProvider);
  }

  @Override
  public void injectMembers(ForcedLogoutActivity instance) {
    // The logout task is set first, then the setup API; if the second provider throws, the logout
    // task is already set.
    injectAuth0LogoutTask(instance, auth0LogoutTaskProvider.get());
    injectSetupFeatureApi(instance, setupFeatureApiProvider.get());
  }

  // The annotation names the field this setter fills; being public static, it lets code that
  // already holds a task set the field without a provider.
  @InjectedFieldSignature("com.lorvelix.me.ForcedLogoutActivity.auth0LogoutTask")
  public static void injectAuth0LogoutTask(ForcedLogoutActivity instance,
      Auth0LogoutTask auth0LogoutTask) {
    instance.auth0LogoutTask = auth0LogoutTask;
  }

  @InjectedFieldSignature("com.lorvelix.me.ForcedLogoutActivity.setupFeatureApi")
  public static void injectSetupFeatureApi(ForcedLogoutActivity instance,
      SetupFeatureApi setupFeatureApi) {
    instance.setupFeatureApi = setupFeatureApi;
  }
}
