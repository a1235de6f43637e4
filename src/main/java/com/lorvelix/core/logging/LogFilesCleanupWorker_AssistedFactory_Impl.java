package com.lorvelix.core.logging;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

/**
 * Dagger implementation of the assisted factory; WorkManager supplies both create arguments.
 */
@DaggerGenerated
public final class LogFilesCleanupWorker_AssistedFactory_Impl implements
    LogFilesCleanupWorker_AssistedFactory {

  @Override
  public ListenableWorker create(Context context, WorkerParameters params) {
    throw null;
  }
}
