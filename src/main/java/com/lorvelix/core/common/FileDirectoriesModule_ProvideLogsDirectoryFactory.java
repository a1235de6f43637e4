/*
 * Dagger factory for the File bound under the LogsDirectory qualifier, derived from the
 * application Context through FileDirectoriesModule. get reads the context, and the static
 * provideLogsDirectory calls the module, throwing NullPointerException rather than returning a
 * null File. No scope is declared, so the module method runs on every request.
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
@QualifierMetadata({"com.lorvelix.core.platform.LogsDirectory", "dagger.hilt.android.qualifiers.ApplicationContext"})
@ScopeMetadata
public final class FileDirectoriesModule_ProvideLogsDirectoryFactory implements Factory<File> {
  private final Provider<Context> contextProvider;

  private FileDirectoriesModule_ProvideLogsDirectoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final File get() {
    return provideLogsDirectory(contextProvider.get());
  }

  public static FileDirectoriesModule_ProvideLogsDirectoryFactory create(Provider<Context> contextProvider) {
    return new FileDirectoriesModule_ProvideLogsDirectoryFactory(contextProvider);
  }

  public static File provideLogsDirectory(Context context) {
    return Preconditions.checkNotNullFromProvides(FileDirectoriesModule.INSTANCE.provideLogsDirectory(context));
  }
}
