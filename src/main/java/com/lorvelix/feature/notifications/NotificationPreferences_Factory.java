/*
 * Creates NotificationPreferences from the application Context, fetching the Context from its
 * provider on each get.
 */
package com.lorvelix.feature.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton-scoped by metadata, yet get itself makes a new object on each call. The shared
 * instance that several other factories rely on exists only if the component caches this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationPreferences_Factory implements Factory<NotificationPreferences> {
  private final Provider<Context> contextProvider;

  private NotificationPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationPreferences_Factory create(Provider<Context> contextProvider) {
    return new NotificationPreferences_Factory(contextProvider);
  }

  public static NotificationPreferences newInstance(Context context) {
    return new NotificationPreferences(context);
  }
}
