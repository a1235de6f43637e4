package com.lorvelix.feature.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory that supplies FileConverter instances to the dependency graph.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileConverter_Factory implements Factory<FileConverter> {
  @Override
  public final FileConverter get() {
    throw null;
  }
}
