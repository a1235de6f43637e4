/*
 * Factory for MessageThreadListViewModel's KeySet entry. create hands out one shared instance, and
 * both get and provide defer to KeyModule.provide.
 */
package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    value = "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MessageThreadListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  // This always returns TRUE. Only the presence of the binding under the KeySet qualifier
  // matters, not the value.
  @Override
  public Boolean get() {
    return provide();
  }

  public static MessageThreadListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static form of the binding, usable without a factory instance.
  public static boolean provide() {
    return MessageThreadListViewModel_HiltModules.KeyModule.provide();
  }

  // Initialised on first access, so the shared factory is created only when create first runs.
  private static final class InstanceHolder {
    static final MessageThreadListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageThreadListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
