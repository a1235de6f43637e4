package com.lorvelix.feature.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  /**
   * Always returns TRUE. The value carries no data and only marks the key as present.
   */
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
