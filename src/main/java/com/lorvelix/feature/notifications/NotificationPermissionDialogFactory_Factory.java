/*
 * Builds NotificationPermissionDialogFactory from an application-wide CoroutineScope, an
 * AnalyticsLogger, NotificationPreferences and NotificationsRepository. create stores the four
 * providers, get resolves them left to right, and newInstance runs the constructor.
 */
package com.lorvelix.feature.notifications;

import com.lorvelix.core.analytics.AnalyticsLogger;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton mark is metadata only. This factory builds a new dialog factory on every get, so
 * one shared instance depends on the component caching it. ApplicationScope is the only qualifier
 * recorded.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.lorvelix.core.platform.ApplicationScope")
@DaggerGenerated
public final class NotificationPermissionDialogFactory_Factory implements Factory<NotificationPermissionDialogFactory> {
  private final Provider<CoroutineScope> scopeProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  /**
   * NotificationPreferences and NotificationsRepository are both Singleton-scoped in their own
   * factories, so this object and NotificationsFeatureApiImpl can share them.
   */
  private final Provider<NotificationPreferences> notificationPreferencesProvider;
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private NotificationPermissionDialogFactory_Factory(Provider<CoroutineScope> scopeProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<NotificationPreferences> notificationPreferencesProvider, Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public NotificationPermissionDialogFactory get() {
    return newInstance(scopeProvider.get(), analyticsLoggerProvider.get(), notificationPreferencesProvider.get(), notificationsRepositoryProvider.get());
  }

  public static NotificationPermissionDialogFactory_Factory create(Provider<CoroutineScope> scopeProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<NotificationPreferences> notificationPreferencesProvider, Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationPermissionDialogFactory_Factory(scopeProvider, analyticsLoggerProvider, notificationPreferencesProvider, notificationsRepositoryProvider);
  }

  /**
   * Argument order must match create and the constructor, because get passes values by position.
   */
  public static NotificationPermissionDialogFactory newInstance(CoroutineScope scope, AnalyticsLogger analyticsLogger, NotificationPreferences notificationPreferences, NotificationsRepository notificationsRepository) {
    return new NotificationPermissionDialogFactory(scope, analyticsLogger, notificationPreferences, notificationsRepository);
  }
}
