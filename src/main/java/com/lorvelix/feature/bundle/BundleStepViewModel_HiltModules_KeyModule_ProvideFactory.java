/*
 * Supplies the key-set entry for BundleStepViewModel. create returns one shared factory from
 * InstanceHolder, and get() delegates to provide(), which returns KeyModule's constant true.
 */
package com.lorvelix.feature.bundle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BundleStepViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BundleStepViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BundleStepViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The INSTANCE is built once, when this holder class is first loaded by create().
   */
  public static final class InstanceHolder {
    static final BundleStepViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BundleStepViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
