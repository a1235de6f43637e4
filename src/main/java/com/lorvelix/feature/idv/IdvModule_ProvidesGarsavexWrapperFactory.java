package com.lorvelix.feature.idv;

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
public final class IdvModule_ProvidesGarsavexWrapperFactory implements Factory<GarsavexWrapper> {
  // The binding carries no scope, so every get() builds a new GarsavexWrapper. Callers that need a
  // shared instance must hold on to it.
  @Override
  public GarsavexWrapper get() {
    return new GarsavexWrapper();
  }

  public static final class InstanceHolder {
  }
}
