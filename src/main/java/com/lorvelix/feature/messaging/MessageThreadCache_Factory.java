package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageThreadCache_Factory implements Factory<MessageThreadCache> {
  // The binding carries no scope, so every get() builds a new, separate MessageThreadCache.
  // Sharing one instance needs a scope.
  @Override
  public MessageThreadCache get() {
    return new MessageThreadCache();
  }

  public static final class InstanceHolder {
  }
}
