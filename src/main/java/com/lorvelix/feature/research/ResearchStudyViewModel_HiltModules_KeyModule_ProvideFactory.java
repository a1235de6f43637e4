/*
 * Supplies the true value for ResearchStudyViewModel's key-set entry; the factory holds no state,
 * so create returns one shared instance.
 */
package com.lorvelix.feature.research;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResearchStudyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns Boolean.TRUE directly, matching KeyModule.provide, which the static provide method
    // calls.
    return Boolean.TRUE;
  }

  public static ResearchStudyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ResearchStudyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this once, when InstanceHolder is first loaded on the first create call.
     */
    static final ResearchStudyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResearchStudyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
