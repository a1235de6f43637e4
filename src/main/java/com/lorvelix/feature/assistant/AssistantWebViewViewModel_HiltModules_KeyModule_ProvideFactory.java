/*
 * Supplies the key-set entry for AssistantWebViewViewModel. create returns the single shared
 * factory from InstanceHolder. get() returns Boolean.TRUE directly, while the static provide()
 * calls KeyModule.provide(), which also returns true.
 */
package com.lorvelix.feature.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AssistantWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // This yields the same value as provide() without calling the module method.
    return Boolean.TRUE;
  }

  public static AssistantWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssistantWebViewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AssistantWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssistantWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
