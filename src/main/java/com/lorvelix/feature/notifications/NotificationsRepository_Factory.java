/*
 * Assembles NotificationsRepository from an IO CoroutineDispatcher, a
 * NotificationUserPreferencesServiceClient, DebugPreferences and NotificationPreferences. create
 * stores the four providers unresolved, get resolves them in order, and newInstance calls the
 * constructor.
 */
package com.lorvelix.feature.notifications;

import com.lorvelix.core.protos.serviceclient.NotificationUserPreferencesServiceClient;
import com.lorvelix.core.sharedpreferences.DebugPreferences;
import kotlinx.coroutines.CoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton mark is metadata only: get still builds a new repository each time.
 * NotificationsFeatureApiImpl, NotificationPermissionDialogFactory and the auto-enroll startup
 * workflow share one instance only if the component caches this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.IoDispatcher")
@DaggerGenerated
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<NotificationUserPreferencesServiceClient> serviceClientProvider;
  private final Provider<DebugPreferences> debugPreferencesProvider;
  /**
   * The repository and the preferences it receives are both Singleton-scoped, so a cached
   * repository holds one preferences object for its lifetime.
   */
  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private NotificationsRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<NotificationUserPreferencesServiceClient> serviceClientProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<NotificationPreferences> notificationPreferencesProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.serviceClientProvider = serviceClientProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }

  @Override
  public NotificationsRepository get() {
    // Each construction costs four provider calls, dispatcher first.
    return newInstance(ioDispatcherProvider.get(), serviceClientProvider.get(), debugPreferencesProvider.get(), notificationPreferencesProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<NotificationUserPreferencesServiceClient> serviceClientProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<NotificationPreferences> notificationPreferencesProvider) {
    return new NotificationsRepository_Factory(ioDispatcherProvider, serviceClientProvider, debugPreferencesProvider, notificationPreferencesProvider);
  }

  /**
   * Direct construction from resolved instances. Order must match create and get.
   */
  public static NotificationsRepository newInstance(CoroutineDispatcher ioDispatcher, NotificationUserPreferencesServiceClient serviceClient, DebugPreferences debugPreferences, NotificationPreferences notificationPreferences) {
    return new NotificationsRepository(ioDispatcher, serviceClient, debugPreferences, notificationPreferences);
  }
}
