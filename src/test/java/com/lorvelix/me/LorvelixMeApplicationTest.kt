/*
 * Checks two parts of the application under Robolectric. One test checks that the WorkManager
 * configuration's factory builds the log cleanup worker. The other checks that the startup
 * workflows container runs its workflows only once, under both concurrent and repeated calls.
 */
package com.lorvelix.me

import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.DefaultWorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lorvelix.core.logging.LogFilesCleanupWorker
import com.lorvelix.core.platform.AppStartupWorkflow
import java.util.UUID
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LorvelixMeApplicationTest {
  @Test
  fun workManagerBuildsTheLogCleanupWorkerThroughTheGraph() {
    val app = ApplicationProvider.getApplicationContext<LorvelixMeApplication>()
    // Runs tasks on the calling thread, so no background executor is needed.
    val direct = Executor { it.run() }
    // The progress and foreground updaters throw, so creating the worker must not call either one.
    val params = WorkerParameters(
      UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, direct,
      EmptyCoroutineContext, WorkManagerTaskExecutor(direct), DefaultWorkerFactory,
      { _, _, _ -> error("no progress") }, { _, _, _ -> error("no foreground") },
    )
    // createWorkerWithDefaultFallback uses reflection when the configured factory returns null.
    val worker = app.workManagerConfiguration.workerFactory
      .createWorkerWithDefaultFallback(app, LogFilesCleanupWorker::class.java.name, params)
    assertTrue(worker is LogFilesCleanupWorker)
  }

  @Test
  fun startupWorkflowsRunOnceHoweverOftenTheyAreAskedFor() {
    val runs = AtomicInteger()
    val workflow = object : AppStartupWorkflow {
      override suspend fun run() {
        runs.incrementAndGet()
      }
    }
    val container = AppStartupWorkflowsContainerImpl(setOf(workflow), CoroutineScope(Dispatchers.Default))
    runBlocking {
      // Four concurrent calls are made, plus one after they finish, and the counter must still
      // read 1.
      List(4) { async(Dispatchers.Default) { container.runWorkflows() } }.awaitAll()
      container.runWorkflows()
    }
    assertEquals(1, runs.get())
  }
}
