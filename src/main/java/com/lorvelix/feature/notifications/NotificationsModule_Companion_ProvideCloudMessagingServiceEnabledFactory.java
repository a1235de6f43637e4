/*
 * Supplies the Boolean qualified as CloudMessagingServiceEnabled by calling
 * NotificationsModule.Companion.provideCloudMessagingServiceEnabled, with no dependencies. One
 * lazily built factory serves every create call.
 */
package com.lorvelix.feature.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is recorded, so the companion method runs again on every get, and its result is boxed
 * to Boolean there.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.feature.notifications.CloudMessagingServiceEnabled")
@DaggerGenerated
public final class NotificationsModule_Companion_ProvideCloudMessagingServiceEnabledFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideCloudMessagingServiceEnabled();
  }

  public static NotificationsModule_Companion_ProvideCloudMessagingServiceEnabledFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideCloudMessagingServiceEnabled() {
    return NotificationsModule.Companion.provideCloudMessagingServiceEnabled();
  }

  /**
   * Class initialization of this holder builds the factory once, thread-safely, on the first
   * create call.
   */
  public static final class InstanceHolder {
    static final NotificationsModule_Companion_ProvideCloudMessagingServiceEnabledFactory INSTANCE = new NotificationsModule_Companion_ProvideCloudMessagingServiceEnabledFactory();
  }
}
