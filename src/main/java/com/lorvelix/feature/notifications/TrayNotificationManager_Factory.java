/*
 * Builds TrayNotificationManager from the application Context, LocalFeatureFlags and the platform
 * NotificationManager, the last of these being the type provided by
 * NotificationsModule_Companion_ProvideNotificationManagerFactory. create stores the providers,
 * get resolves them in order, and newInstance runs the constructor.
 */
package com.lorvelix.feature.notifications;

import android.app.NotificationManager;
import android.content.Context;
import com.lorvelix.core.flags.LocalFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton by metadata, but get constructs a new object on each call. PushNotificationHandler
 * instances share one tray manager only if the component caches this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class TrayNotificationManager_Factory implements Factory<TrayNotificationManager> {
  private final Provider<Context> contextProvider;
  private final Provider<LocalFeatureFlags> localFeatureFlagsProvider;
  private final Provider<NotificationManager> notificationManagerProvider;

  private TrayNotificationManager_Factory(Provider<Context> contextProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<NotificationManager> notificationManagerProvider) {
    this.contextProvider = contextProvider;
    this.localFeatureFlagsProvider = localFeatureFlagsProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public TrayNotificationManager get() {
    // The NotificationManager binding is unscoped, so each tray manager built here runs the
    // companion provide method once more. That method rejects a null result.
    return newInstance(contextProvider.get(), localFeatureFlagsProvider.get(), notificationManagerProvider.get());
  }

  public static TrayNotificationManager_Factory create(Provider<Context> contextProvider, Provider<LocalFeatureFlags> localFeatureFlagsProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new TrayNotificationManager_Factory(contextProvider, localFeatureFlagsProvider, notificationManagerProvider);
  }

  public static TrayNotificationManager newInstance(Context context, LocalFeatureFlags localFeatureFlags, NotificationManager notificationManager) {
    return new TrayNotificationManager(context, localFeatureFlags, notificationManager);
  }
}
