/*
 * Builds ClearNotificationPreferencesLogoutWorkflow from NotificationPreferences. create keeps the
 * provider, and get resolves it and passes it to newInstance.
 */
package com.lorvelix.feature.notifications;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so every get makes a new workflow. NotificationPreferences is Singleton-scoped in its
 * own factory, so these workflows can all hold the same preferences object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearNotificationPreferencesLogoutWorkflow_Factory implements Factory<ClearNotificationPreferencesLogoutWorkflow> {
  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private ClearNotificationPreferencesLogoutWorkflow_Factory(Provider<NotificationPreferences> notificationPreferencesProvider) {
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }

  @Override
  public ClearNotificationPreferencesLogoutWorkflow get() {
    return newInstance(notificationPreferencesProvider.get());
  }

  public static ClearNotificationPreferencesLogoutWorkflow_Factory create(Provider<NotificationPreferences> notificationPreferencesProvider) {
    return new ClearNotificationPreferencesLogoutWorkflow_Factory(notificationPreferencesProvider);
  }

  /**
   * Direct constructor call for callers that already have the preferences.
   */
  public static ClearNotificationPreferencesLogoutWorkflow newInstance(NotificationPreferences notificationPreferences) {
    return new ClearNotificationPreferencesLogoutWorkflow(notificationPreferences);
  }
}
