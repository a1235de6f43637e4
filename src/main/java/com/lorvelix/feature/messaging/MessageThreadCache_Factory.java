/*
 * Builds MessageThreadCache with its no-argument constructor. The factory itself is one shared
 * instance held in InstanceHolder. The Singleton scope metadata records the binding's scope only:
 * each get call here still constructs a new cache.
 */
package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageThreadCache_Factory implements Factory<MessageThreadCache> {
  @Override
  public MessageThreadCache get() {
    return newInstance();
  }

  public static MessageThreadCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // No dependencies are needed, so get and newInstance both call the no-argument constructor
  // directly.
  public static MessageThreadCache newInstance() {
    return new MessageThreadCache();
  }

  // The holder is initialised on first access, so the shared factory exists only after create is
  // first called.
  private static final class InstanceHolder {
    static final MessageThreadCache_Factory INSTANCE = new MessageThreadCache_Factory();
  }
}
