/*
 * Builds MessagingFeatureApiImpl from a MessagingRepository and MessagingPreferences supplied
 * through Dagger providers. create captures the providers, get resolves them in order, and
 * newInstance invokes the constructor.
 */
package com.lorvelix.feature.messaging;

import dagger.internal.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get returns a new MessagingFeatureApiImpl. MessagingPreferences is marked
 * Singleton in its own factory, so instances built here can share one preferences object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingFeatureApiImpl_Factory implements Factory<MessagingFeatureApiImpl> {
  private final Provider<MessagingRepository> repositoryProvider;
  private final Provider<MessagingPreferences> messagingPreferencesProvider;

  private MessagingFeatureApiImpl_Factory(Provider<MessagingRepository> repositoryProvider, Provider<MessagingPreferences> messagingPreferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.messagingPreferencesProvider = messagingPreferencesProvider;
  }

  @Override
  public MessagingFeatureApiImpl get() {
    return newInstance(repositoryProvider.get(), messagingPreferencesProvider.get());
  }

  public static MessagingFeatureApiImpl_Factory create(Provider<MessagingRepository> repositoryProvider, Provider<MessagingPreferences> messagingPreferencesProvider) {
    return new MessagingFeatureApiImpl_Factory(repositoryProvider, messagingPreferencesProvider);
  }

  public static MessagingFeatureApiImpl newInstance(MessagingRepository repository, MessagingPreferences messagingPreferences) {
    return new MessagingFeatureApiImpl(repository, messagingPreferences);
  }
}
