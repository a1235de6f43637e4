/*
 * Supplies AssistantFeatureApiImpl objects to Dagger by calling its no-argument constructor on
 * every get(), with no dependencies to resolve.
 */
package com.lorvelix.feature.assistant;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssistantFeatureApiImpl_Factory implements Factory<AssistantFeatureApiImpl> {
  @Override
  public AssistantFeatureApiImpl get() {
    return new AssistantFeatureApiImpl();
  }

  public static final class InstanceHolder {
  }
}
