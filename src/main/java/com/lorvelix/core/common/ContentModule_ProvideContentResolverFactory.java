package com.lorvelix.core.common;

import android.content.ContentResolver;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger Factory for the Android ContentResolver binding that ContentModule provides.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ContentModule_ProvideContentResolverFactory implements Factory<ContentResolver> {
  @Override
  public final ContentResolver get() {
    throw null;
  }
}
