/*
 * Builds ProfileRepository from a user profile service client, debug preferences and a dispatcher
 * qualified as IoDispatcher. get resolves the three providers and passes them to newInstance,
 * which calls the constructor. The ScopeMetadata marks the type as Singleton, but this factory
 * still creates a new repository on every get, so a single instance depends on the component
 * caching it.
 */
package com.lorvelix.feature.profile;

import com.lorvelix.core.protos.serviceclient.UserProfileServiceClient;
import com.lorvelix.core.sharedpreferences.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<UserProfileServiceClient> userProfileServiceClientProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  // Carries the IoDispatcher qualifier, so it resolves to that dispatcher binding rather than an
  // unqualified CoroutineDispatcher.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private ProfileRepository_Factory(
      Provider<UserProfileServiceClient> userProfileServiceClientProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userProfileServiceClientProvider = userProfileServiceClientProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ProfileRepository get() {
    // Arguments are resolved in constructor order; a throwing provider stops construction before
    // the repository exists.
    return newInstance(userProfileServiceClientProvider.get(), debugPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static ProfileRepository_Factory create(
      Provider<UserProfileServiceClient> userProfileServiceClientProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ProfileRepository_Factory(userProfileServiceClientProvider, debugPreferencesProvider, ioDispatcherProvider);
  }

  public static ProfileRepository newInstance(UserProfileServiceClient userProfileServiceClient,
      DebugPreferences debugPreferences, CoroutineDispatcher ioDispatcher) {
    return new ProfileRepository(userProfileServiceClient, debugPreferences, ioDispatcher);
  }
}
