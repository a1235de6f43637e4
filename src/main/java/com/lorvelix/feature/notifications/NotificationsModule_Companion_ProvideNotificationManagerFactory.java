/*
 * Provides the platform NotificationManager by passing the application Context to
 * NotificationsModule.Companion.provideNotificationManager. This is the NotificationManager type
 * that TrayNotificationManager_Factory asks for.
 */
package com.lorvelix.feature.notifications;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so the companion method is called again on each get.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationsModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  private NotificationsModule_Companion_ProvideNotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(contextProvider.get());
  }

  public static NotificationsModule_Companion_ProvideNotificationManagerFactory create(Provider<Context> contextProvider) {
    return new NotificationsModule_Companion_ProvideNotificationManagerFactory(contextProvider);
  }

  public static NotificationManager provideNotificationManager(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the companion method returns null,
    // so callers never receive a null manager.
    return Preconditions.checkNotNullFromProvides(NotificationsModule.Companion.provideNotificationManager(context));
  }
}
