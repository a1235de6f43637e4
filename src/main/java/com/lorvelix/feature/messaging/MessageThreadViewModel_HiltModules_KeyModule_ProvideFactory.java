/*
 * Supplies the Boolean entry that the message thread ViewModel adds to Hilt's ViewModel key set by
 * forwarding to the key module's provide method. One shared, stateless factory object serves every
 * caller.
 */
package com.lorvelix.feature.messaging;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding that hands back true; no dependencies or state are read.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Autoboxes the primitive result into the Boolean that Factory requires.
    return provide();
  }

  public static MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MessageThreadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Lazy holder: the JVM builds this one instance on the first call to create, and class
     * initialization makes that setup thread-safe.
     */
    static final MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
