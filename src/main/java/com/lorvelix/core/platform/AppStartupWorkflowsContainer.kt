package com.lorvelix.core.platform

/**
 * Interface to run application-level [AppStartupWorkflow]s.
 *
 * Workflows included in this should generally be run at application scope from some root
 * [dagger.Component].
 */
interface AppStartupWorkflowsContainer {
  /** Executes all workflows in this set. */
  suspend fun runWorkflows()
}
