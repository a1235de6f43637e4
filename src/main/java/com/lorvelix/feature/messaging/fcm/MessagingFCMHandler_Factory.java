/*
 * Dagger factory for MessagingFCMHandler, which has no dependencies. A single lazily built factory
 * instance serves every create call.
 */
package com.lorvelix.feature.messaging.fcm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is marked Singleton, yet get constructs a new handler on each call, so sharing
 * depends on the component caching this binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagingFCMHandler_Factory implements Factory<MessagingFCMHandler> {
  @Override
  public MessagingFCMHandler get() {
    return newInstance();
  }

  public static MessagingFCMHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingFCMHandler newInstance() {
    return new MessagingFCMHandler();
  }

  private static final class InstanceHolder {
    static final MessagingFCMHandler_Factory INSTANCE = new MessagingFCMHandler_Factory();
  }
}
