/*
 * Runs the log cleanup worker directly over a temporary folder, with a fixed clock and a folder
 * injected through its constructor. Of the files present, it keeps the file named for the clock's
 * day, the file dated exactly seven days earlier, an undated file and an old ".log" file. It
 * deletes a file dated eight days earlier, one dated the day after the clock, and an old dated zip
 * inside a subfolder. So the kept window runs from seven days back up to the clock's day
 * inclusive.
 */
package com.lorvelix.core.logging

import androidx.core.util.Supplier
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.io.File
import java.nio.file.Files
import java.time.Clock
import java.time.Instant
import java.time.ZoneId
import java.util.UUID
import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogFilesCleanupWorkerTest {
  @Test
  fun deletesDatedLogsOutsideTheLastSevenDaysAndKeepsTheRest() {
    val dir = Files.createTempDirectory("logs").toFile()
    val names = listOf(
      "2024-05-10.txt", "2024-05-03.zip", "2024-05-02.txt", "2024-05-11.txt", "notes.txt",
      "2024-04-01.log", "nested/2024-04-01.zip",
    )
    // The nested name needs its parent folder created before the file can be written.
    names.forEach { File(dir, it).apply { parentFile!!.mkdirs() }.writeText("log") }
    // A fixed clock makes the seven-day window independent of when the test runs.
    val clock = Clock.fixed(Instant.parse("2024-05-10T15:00:00Z"), ZoneId.of("UTC"))
    // This executor runs each task on the calling thread, so nothing is left pending when doWork
    // returns.
    val direct = Executor { it.run() }
    // The parameters are built by hand. The progress and foreground updaters throw, so any attempt
    // to report either fails the test.
    val params = WorkerParameters(
      UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
      EmptyCoroutineContext, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
      { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
    )

    val result = LogFilesCleanupWorker(
      ApplicationProvider.getApplicationContext(), params, dir, Supplier { clock },
    ).doWork()

    assertEquals(ListenableWorker.Result.success(), result)
    // Sorted relative paths make the comparison independent of walk order and show the nested zip
    // was removed.
    assertEquals(
      listOf("2024-04-01.log", "2024-05-03.zip", "2024-05-10.txt", "notes.txt"),
      dir.walkTopDown().filter { it.isFile }.map { it.relativeTo(dir).path }.sorted().toList(),
    )
  }
}
