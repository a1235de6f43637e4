/*
 * Declares the assisted factory type for LogFilesCleanupWorker; its create(Context,
 * WorkerParameters) comes from WorkerAssistedFactory.
 */
package com.lorvelix.core.logging;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LogFilesCleanupWorker_AssistedFactory extends
        WorkerAssistedFactory<LogFilesCleanupWorker> {
}
