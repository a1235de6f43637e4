package com.lorvelix.feature.idv;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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

  public static IdvModule_ProvidesGarsavexWrapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GarsavexWrapper providesGarsavexWrapper() {
    return Preconditions.checkNotNullFromProvides(IdvModule.INSTANCE.providesGarsavexWrapper());
  }

  public static final class InstanceHolder {
    static final IdvModule_ProvidesGarsavexWrapperFactory INSTANCE = new IdvModule_ProvidesGarsavexWrapperFactory();
  }
}
