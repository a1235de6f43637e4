/*
 * Builds Auth0AccountViewModel instances for Dagger from four providers: a login task, a logout
 * task, the profile repository and a coroutine dispatcher qualified as IoDispatcher. create wraps
 * the providers, and get resolves each of them and hands the values to newInstance. newInstance
 * calls the constructor, so both paths build the view model the same way.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.core.auth.Auth0LoginTask;
import com.lorvelix.core.auth.Auth0LogoutTask;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Auth0AccountViewModel_Factory implements Factory<Auth0AccountViewModel> {
  // Held as providers rather than values, so each get call asks them again; whether that yields a
  // shared or a new object depends on the component's bindings.
  private final Provider<Auth0LoginTask> auth0LoginTaskProvider;
  private final Provider<Auth0LogoutTask> auth0LogoutTaskProvider;
  private final Provider<ProfileRepository> profileRepositoryProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private Auth0AccountViewModel_Factory(Provider<Auth0LoginTask> auth0LoginTaskProvider, Provider<Auth0LogoutTask> auth0LogoutTaskProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.auth0LoginTaskProvider = auth0LoginTaskProvider;
    this.auth0LogoutTaskProvider = auth0LogoutTaskProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public Auth0AccountViewModel get() {
    // Providers are resolved left to right in constructor order; if one throws, the later ones are
    // not asked and no view model is built.
    return newInstance(auth0LoginTaskProvider.get(), auth0LogoutTaskProvider.get(), profileRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static Auth0AccountViewModel_Factory create(Provider<Auth0LoginTask> auth0LoginTaskProvider, Provider<Auth0LogoutTask> auth0LogoutTaskProvider, Provider<ProfileRepository> profileRepositoryProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new Auth0AccountViewModel_Factory(auth0LoginTaskProvider, auth0LogoutTaskProvider, profileRepositoryProvider, ioDispatcherProvider);
  }

  public static Auth0AccountViewModel newInstance(Auth0LoginTask auth0LoginTask, Auth0LogoutTask auth0LogoutTask, ProfileRepository profileRepository, CoroutineDispatcher ioDispatcher) {
    return new Auth0AccountViewModel(auth0LoginTask, auth0LogoutTask, profileRepository, ioDispatcher);
  }
}
