package com.lorvelix.core.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

/**
 * Dagger Factory for the File binding that FileDirectoriesModule provides as the logs directory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class FileDirectoriesModule_ProvideLogsDirectoryFactory implements Factory<File> {
  @Override
  public final File get() {
    throw null;
  }
}
