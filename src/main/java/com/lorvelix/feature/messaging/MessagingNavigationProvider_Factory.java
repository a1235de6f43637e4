/*
 * Dagger factory for MessagingNavigationProvider, which takes no dependencies. One shared factory
 * instance calls the no-argument constructor on each get.
 */
package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingNavigationProvider_Factory implements Factory<MessagingNavigationProvider> {
  @Override
  public MessagingNavigationProvider get() {
    return newInstance();
  }

  public static MessagingNavigationProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingNavigationProvider newInstance() {
    return new MessagingNavigationProvider();
  }

  /**
   * The holder class delays building the shared factory until create is first called. Class
   * initialization makes that setup happen once and thread-safely.
   */
  private static final class InstanceHolder {
    static final MessagingNavigationProvider_Factory INSTANCE = new MessagingNavigationProvider_Factory();
  }
}
