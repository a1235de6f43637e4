/*
 * Runs every injected startup workflow at most once per container, one after another in the
 * application scope. The first caller of runWorkflows suspends until all have finished, while any
 * later caller returns at once, even if the first run is still going.
 */
package com.lorvelix.me

import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.AppStartupWorkflowsContainer
import com.lorvelix.core.platform.ApplicationScope
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

@Singleton
class AppStartupWorkflowsContainerImpl
@Inject
constructor(
  startupWorkflows: Set<@JvmSuppressWildcards AppStartupWorkflow>,
  @ApplicationScope private val scope: CoroutineScope,
) : AppStartupWorkflowsContainer {

  private val startupWorkflows: Set<AppStartupWorkflow> = startupWorkflows
  private var started = false
  private val mutex = Mutex()

  override suspend fun runWorkflows(): Unit {
    // The lock makes the check and set of started atomic, so two concurrent callers cannot both
    // launch the workflows; it is released before the workflows run.
    mutex.withLock {
      if (started) {
        LorvelixLogger.logDebug("Skipping running startup workflows since they have already started.")
        return
      }
      started = true
    }
    scope
      .launch {
        for (workflow in startupWorkflows) {
          // Workflows run one after another.
          workflow.run()
        }
        LorvelixLogger.logDebug("Completed all startup workflows.")
      }
      .join()
  }
}
