/*
 * Dagger factory for the File bound under the WebContentDirectory qualifier, obtained by passing
 * the application Context to FileDirectoriesModule. get reads the context, and
 * provideWebContentDirectory calls the module, with checkNotNullFromProvides throwing
 * NullPointerException on a null File. With no scope declared, every injection request calls the
 * module again.
 */
package com.lorvelix.core.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;

@DaggerGenerated
@QualifierMetadata({"com.lorvelix.core.platform.WebContentDirectory", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class FileDirectoriesModule_ProvideWebContentDirectoryFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private FileDirectoriesModule_ProvideWebContentDirectoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final File get() {
    return provideWebContentDirectory(contextProvider.get());
  }

  public static FileDirectoriesModule_ProvideWebContentDirectoryFactory create(Provider<Context> contextProvider) {
    return new FileDirectoriesModule_ProvideWebContentDirectoryFactory(contextProvider);
  }

  // This factory only passes the File through; whether the directory exists on disk is decided by
  // the module method.
  public static File provideWebContentDirectory(Context context) {
    return Preconditions.checkNotNullFromProvides(FileDirectoriesModule.INSTANCE.provideWebContentDirectory(context));
  }
}
