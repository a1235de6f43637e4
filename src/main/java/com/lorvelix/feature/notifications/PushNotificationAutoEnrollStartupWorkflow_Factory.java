/*
 * Builds PushNotificationAutoEnrollStartupWorkflow from six inputs: the application Context, an
 * application-wide CoroutineScope, an IO CoroutineDispatcher, GlobalPreferences,
 * NotificationPreferences and NotificationsRepository. create stores one provider per input
 * without resolving any of them. get resolves all six left to right and passes them by position to
 * newInstance, which calls the constructor. The three qualifiers recorded in the metadata set the
 * Context, scope and dispatcher apart from unqualified bindings of the same types.
 */
package com.lorvelix.feature.notifications;

import android.content.Context;
import com.lorvelix.core.sharedpreferences.GlobalPreferences;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Marked Singleton, but get itself builds a new workflow on each call. A single workflow for the
 * app exists only when the component caches the binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "com.lorvelix.core.platform.ApplicationScope", "com.lorvelix.core.platform.IoDispatcher"})
@DaggerGenerated
public final class PushNotificationAutoEnrollStartupWorkflow_Factory implements Factory<PushNotificationAutoEnrollStartupWorkflow> {
  private final Provider<Context> contextProvider;
  // The scope and the dispatcher arrive as separate objects, and this factory never combines them.
  private final Provider<CoroutineScope> coroutineScopeProvider;
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;
  private final Provider<GlobalPreferences> globalPreferencesProvider;
  private final Provider<NotificationPreferences> notificationPreferencesProvider;
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  private PushNotificationAutoEnrollStartupWorkflow_Factory(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GlobalPreferences> globalPreferencesProvider, Provider<NotificationPreferences> notificationPreferencesProvider, Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public PushNotificationAutoEnrollStartupWorkflow get() {
    // Each construction costs six provider calls. The NotificationsRepository provider comes last,
    // and that repository is Singleton-scoped in its own factory, so the workflow can share it
    // with NotificationsFeatureApiImpl.
    return newInstance(contextProvider.get(), coroutineScopeProvider.get(), ioDispatcherProvider.get(), globalPreferencesProvider.get(), notificationPreferencesProvider.get(), notificationsRepositoryProvider.get());
  }

  public static PushNotificationAutoEnrollStartupWorkflow_Factory create(Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider, Provider<CoroutineDispatcher> ioDispatcherProvider, Provider<GlobalPreferences> globalPreferencesProvider, Provider<NotificationPreferences> notificationPreferencesProvider, Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new PushNotificationAutoEnrollStartupWorkflow_Factory(contextProvider, coroutineScopeProvider, ioDispatcherProvider, globalPreferencesProvider, notificationPreferencesProvider, notificationsRepositoryProvider);
  }

  // Parameter order must stay aligned with create, get and the constructor, with Context, scope
  // and dispatcher first.
  public static PushNotificationAutoEnrollStartupWorkflow newInstance(Context context, CoroutineScope coroutineScope, CoroutineDispatcher ioDispatcher, GlobalPreferences globalPreferences, NotificationPreferences notificationPreferences, NotificationsRepository notificationsRepository) {
    return new PushNotificationAutoEnrollStartupWorkflow(context, coroutineScope, ioDispatcher, globalPreferences, notificationPreferences, notificationsRepository);
  }
}
