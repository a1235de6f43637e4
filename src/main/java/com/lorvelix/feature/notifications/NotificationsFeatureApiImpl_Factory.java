/*
 * Builds NotificationsFeatureApiImpl from six inputs: the application Context,
 * NotificationPermissionDialogFactory, BundleFeatureApiImpl, NotificationPreferences,
 * NotificationsRepository and LocalFeatureFlags. create keeps one provider per input. get resolves
 * all six in that order and passes them to newInstance, which calls the constructor. Nothing is
 * resolved until get, so creating the factory never creates any dependency.
 */
package com.lorvelix.feature.notifications;

import android.content.Context;
import com.lorvelix.core.flags.LocalFeatureFlags;
import com.lorvelix.feature.bundle.BundleFeatureApiImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped, so each get returns a new feature API. Its dialog factory, preferences and repository
 * are Singleton-scoped in their own factories, so they can be shared between instances.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NotificationsFeatureApiImpl_Factory implements Factory<NotificationsFeatureApiImpl> {
  private final Provider<Context> contextProvider;
  private final Provider<NotificationPermissionDialogFactory> permissionDialogFactoryProvider;
  /**
   * The dependency is the concrete BundleFeatureApiImpl class, not an interface, so a binding for
   * that exact class must exist.
   */
  private final Provider<BundleFeatureApiImpl> bundleFeatureApiProvider;
  private final Provider<NotificationPreferences> preferencesProvider;
  private final Provider<NotificationsRepository> repositoryProvider;
  private final Provider<LocalFeatureFlags> featureFlagsProvider;

  private NotificationsFeatureApiImpl_Factory(Provider<Context> contextProvider, Provider<NotificationPermissionDialogFactory> permissionDialogFactoryProvider, Provider<BundleFeatureApiImpl> bundleFeatureApiProvider, Provider<NotificationPreferences> preferencesProvider, Provider<NotificationsRepository> repositoryProvider, Provider<LocalFeatureFlags> featureFlagsProvider) {
    this.contextProvider = contextProvider;
    this.permissionDialogFactoryProvider = permissionDialogFactoryProvider;
    this.bundleFeatureApiProvider = bundleFeatureApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public NotificationsFeatureApiImpl get() {
    // Each instance costs six provider calls, Context first and feature flags last.
    return newInstance(contextProvider.get(), permissionDialogFactoryProvider.get(), bundleFeatureApiProvider.get(), preferencesProvider.get(), repositoryProvider.get(), featureFlagsProvider.get());
  }

  public static NotificationsFeatureApiImpl_Factory create(Provider<Context> contextProvider, Provider<NotificationPermissionDialogFactory> permissionDialogFactoryProvider, Provider<BundleFeatureApiImpl> bundleFeatureApiProvider, Provider<NotificationPreferences> preferencesProvider, Provider<NotificationsRepository> repositoryProvider, Provider<LocalFeatureFlags> featureFlagsProvider) {
    return new NotificationsFeatureApiImpl_Factory(contextProvider, permissionDialogFactoryProvider, bundleFeatureApiProvider, preferencesProvider, repositoryProvider, featureFlagsProvider);
  }

  /**
   * Parameter order mirrors create, get and the constructor, so all four must change together when
   * a dependency is added.
   */
  public static NotificationsFeatureApiImpl newInstance(Context context, NotificationPermissionDialogFactory permissionDialogFactory, BundleFeatureApiImpl bundleFeatureApi, NotificationPreferences preferences, NotificationsRepository repository, LocalFeatureFlags featureFlags) {
    return new NotificationsFeatureApiImpl(context, permissionDialogFactory, bundleFeatureApi, preferences, repository, featureFlags);
  }
}
