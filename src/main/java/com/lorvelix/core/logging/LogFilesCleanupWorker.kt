/*
 * Deletes .txt and .zip files anywhere under the logs directory, subfolders included, when the
 * name without its extension is an ISO local date outside the last seven days. The clock supplier
 * gives both today and the zone, so every date is compared as the start of that day in that zone.
 * Files whose names don't parse are logged and left in place.
 */
package com.lorvelix.core.logging

import android.content.Context
import android.util.Range

import androidx.core.util.Supplier
import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.lorvelix.core.platform.LogsDirectory

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import java.io.File
import java.io.IOException
import java.time.Clock
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeParseException

import timber.log.Timber

/*
 * A worker that runs daily to delete log files older than 7 days.
 *
 * Assuming log file names are in the ISO_LOCAL_DATE format from java.time.format.DateTimeFormatter
 */
@HiltWorker
class LogFilesCleanupWorker
@AssistedInject
constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    @LogsDirectory private val logsDirectory: File,
    private val clockSource: Supplier<Clock>,
) : Worker(appContext, workerParams) {
  override fun doWork(): Result {

    val deleteAfter = 7L
    val duration = Duration.ofDays(deleteAfter)
    val zone = clockSource.get().zone
    val startOfToday = LocalDate.now(clockSource.get()).atStartOfDay().atZone(zone)
    // android.util.Range is inclusive at both ends: with today as day D, files dated D-7 through D
    // are kept, and files dated earlier or later than that are deleted.
    val dateRange = Range(startOfToday.minus(duration), startOfToday)

    Timber.d("Deleting debug log files within the range of $dateRange.")

    logsDirectory
        .walkTopDown()
        .filter { it.isFile }
        .filter { it.extension == "txt" || it.extension == "zip" }
        .forEach { file ->
          try {
            val dateFromFilename =
                LocalDate.parse(file.nameWithoutExtension, FileLoggerConstants.dateFormatter)
            if (dateRange.contains(
                dateFromFilename.atStartOfDay().atZone(clockSource.get().zone))) {
              Timber.e("Keeping log file: ${file.name}")
            } else {
              Timber.e("Deleting stale log file: ${file.name}")
              file.delete()
            }
          } catch (e: DateTimeParseException) {
            Timber.wtf("Couldn't parse date from filename ${file.name}")
          } catch (e: IOException) {
            Timber.wtf(e, "Error when deleting file ${file.name}")
          }
        }
    // Returned even when some names failed to parse, so WorkManager treats every run as finished
    // and does not retry it.
    return Result.success()
  }
}
