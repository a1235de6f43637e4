/*
 * Runs at app startup to plant every injected Timber tree, then schedules the log cleanup worker
 * through WorkManager to repeat once a day.
 */
package com.lorvelix.core.logging

import android.content.Context

import androidx.core.util.Supplier
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.lorvelix.core.platform.AppStartupWorkflow

import dagger.hilt.android.qualifiers.ApplicationContext

import java.time.Clock
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import timber.log.Timber

class LoggingStartupWorkflow @Inject constructor(
    private val trees: Set<@JvmSuppressWildcards Timber.Tree>,
    private val clockSupplier: Supplier<Clock>,
    @ApplicationContext private val context: Context,
) : AppStartupWorkflow {
  override suspend fun run() {
    // Trees are planted first so the initialization message below, and every later log, reaches
    // them.
    trees.forEach(Timber::plant)

    val repeatInterval = 1L
    val repeatIntervalTimeUnit: TimeUnit = TimeUnit.DAYS

    val cleanupWorkRequest =
        PeriodicWorkRequestBuilder<LogFilesCleanupWorker>(repeatInterval, repeatIntervalTimeUnit)
            .build()
    WorkManager.getInstance(context).enqueue(cleanupWorkRequest)
    // This zone comes from the same clock supplier the cleanup worker uses to decide a file's age.
    val userZoneId: ZoneId = clockSupplier.get().zone

    Timber.d("Logging system initialized. User time zone is $userZoneId")
  }
}
