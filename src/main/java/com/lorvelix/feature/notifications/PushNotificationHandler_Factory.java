/*
 * Creates PushNotificationHandler from the application Context, a TrayNotificationManager and
 * RootFeatureApi. create stores the providers, and get resolves them in that order before calling
 * newInstance.
 */
package com.lorvelix.feature.notifications;

import android.content.Context;
import com.lorvelix.feature.root.api.RootFeatureApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton by metadata only. get builds a new handler each time, so a shared handler requires the
 * component to cache this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PushNotificationHandler_Factory implements Factory<PushNotificationHandler> {
  private final Provider<Context> contextProvider;
  /**
   * This provider supplies TrayNotificationManager, whose own factory takes the platform
   * NotificationManager; it does not supply the platform manager directly.
   */
  private final Provider<TrayNotificationManager> notificationManagerProvider;
  private final Provider<RootFeatureApi> rootFeatureApiProvider;

  private PushNotificationHandler_Factory(Provider<Context> contextProvider, Provider<TrayNotificationManager> notificationManagerProvider, Provider<RootFeatureApi> rootFeatureApiProvider) {
    this.contextProvider = contextProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.rootFeatureApiProvider = rootFeatureApiProvider;
  }

  @Override
  public PushNotificationHandler get() {
    return newInstance(contextProvider.get(), notificationManagerProvider.get(), rootFeatureApiProvider.get());
  }

  public static PushNotificationHandler_Factory create(Provider<Context> contextProvider, Provider<TrayNotificationManager> notificationManagerProvider, Provider<RootFeatureApi> rootFeatureApiProvider) {
    return new PushNotificationHandler_Factory(contextProvider, notificationManagerProvider, rootFeatureApiProvider);
  }

  /**
   * Direct construction for callers that hold the three instances. Order matches the constructor.
   */
  public static PushNotificationHandler newInstance(Context context, TrayNotificationManager notificationManager, RootFeatureApi rootFeatureApi) {
    return new PushNotificationHandler(context, notificationManager, rootFeatureApi);
  }
}
