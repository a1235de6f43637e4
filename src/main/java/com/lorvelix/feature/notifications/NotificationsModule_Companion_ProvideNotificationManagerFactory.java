package com.lorvelix.feature.notifications;

import android.app.NotificationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for the NotificationManager binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_Companion_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  @Override
  public final NotificationManager get() {
    throw null;
  }
}
