/*
 * Implements the worker's assisted factory by forwarding the runtime Context and WorkerParameters
 * to LogFilesCleanupWorker_Factory, which adds the dependencies from the graph.
 * createFactoryProvider wraps one Impl in an InstanceFactory, so every lookup through that
 * provider returns the same object.
 */
package com.lorvelix.core.logging;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class LogFilesCleanupWorker_AssistedFactory_Impl implements
    LogFilesCleanupWorker_AssistedFactory {
  private final LogFilesCleanupWorker_Factory delegateFactory;

  LogFilesCleanupWorker_AssistedFactory_Impl(LogFilesCleanupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LogFilesCleanupWorker create(Context context, WorkerParameters params) {
    // Each call builds a fresh worker; no worker is reused between calls.
    return delegateFactory.get(context, params);
  }

  public static Provider<LogFilesCleanupWorker_AssistedFactory> createFactoryProvider(
      LogFilesCleanupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new LogFilesCleanupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
