package com.lorvelix.core.common;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Android Resources binding that ResourcesModule provides.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourcesModule_ProvideResourcesFactory implements Factory<Resources> {
  @Override
  public final Resources get() {
    throw null;
  }
}
