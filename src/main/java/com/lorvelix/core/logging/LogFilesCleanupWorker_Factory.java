/*
 * Assembles LogFilesCleanupWorker from two runtime arguments and two values from the graph: a File
 * qualified as LogsDirectory and a Supplier of Clock. It does not implement Factory because the
 * worker's constructor needs arguments that only arrive at call time. get takes those arguments
 * directly and resolves both providers on each call. The assisted-factory Impl is the caller that
 * reaches it.
 */
package com.lorvelix.core.logging;

import android.content.Context;

import androidx.core.util.Supplier;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.io.File;
import java.time.Clock;

/**
 * Not a provider itself: its assisted factory hands in the Context and WorkerParameters, and the
 * graph the rest.
 */
@ScopeMetadata
@QualifierMetadata("com.lorvelix.core.platform.LogsDirectory")
@DaggerGenerated
public final class LogFilesCleanupWorker_Factory {
  /**
   * The directory is resolved at each get(), so if the provider returns a different File later,
   * workers built after that receive the new one.
   */
  private final Provider<File> logsDirectoryProvider;

  private final Provider<Supplier<Clock>> clockSourceProvider;

  private LogFilesCleanupWorker_Factory(Provider<File> logsDirectoryProvider,
      Provider<Supplier<Clock>> clockSourceProvider) {
    this.logsDirectoryProvider = logsDirectoryProvider;
    this.clockSourceProvider = clockSourceProvider;
  }

  public LogFilesCleanupWorker get(Context appContext, WorkerParameters workerParams) {
    // Argument order must match the worker constructor: runtime Context and WorkerParameters
    // first, then the logs directory and the clock source.
    return newInstance(appContext, workerParams, logsDirectoryProvider.get(), clockSourceProvider.get());
  }

  public static LogFilesCleanupWorker_Factory create(Provider<File> logsDirectoryProvider,
      Provider<Supplier<Clock>> clockSourceProvider) {
    return new LogFilesCleanupWorker_Factory(logsDirectoryProvider, clockSourceProvider);
  }

  public static LogFilesCleanupWorker newInstance(Context appContext, WorkerParameters workerParams,
      File logsDirectory, Supplier<Clock> clockSource) {
    return new LogFilesCleanupWorker(appContext, workerParams, logsDirectory, clockSource);
  }
}
