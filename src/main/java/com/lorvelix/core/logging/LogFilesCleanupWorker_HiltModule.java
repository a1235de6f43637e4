package com.lorvelix.core.logging;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * OriginatingElement links this module to LogFilesCleanupWorker for Hilt's annotation processing.
 * The binding puts the worker's assisted factory in the map HiltWorkerFactory reads, keyed by the
 * worker's class name.
 */
@dagger.Module
@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = LogFilesCleanupWorker.class
)
public interface LogFilesCleanupWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.lorvelix.core.logging.LogFilesCleanupWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LogFilesCleanupWorker_AssistedFactory factory);
}
