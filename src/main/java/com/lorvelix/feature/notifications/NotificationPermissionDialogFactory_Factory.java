package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory the graph asks for NotificationPermissionDialogFactory instances.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionDialogFactory_Factory implements Factory<NotificationPermissionDialogFactory> {
  @Override
  public final NotificationPermissionDialogFactory get() {
    throw null;
  }
}
