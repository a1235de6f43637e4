/*
 * Stateless factory for the Boolean that KeyModule contributes under DeviceLockoutViewModel's
 * class key; get() returns the constant true and allocates nothing.
 */
package com.lorvelix.feature.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DeviceLockoutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * Hands out the single holder instance, which the JVM creates once, on first access to
   * InstanceHolder.
   */
  public static DeviceLockoutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeviceLockoutViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DeviceLockoutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceLockoutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
