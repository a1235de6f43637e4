package com.lorvelix.core.platform

/**
 * Defines a task that should run on app startup. This is usually things like observing database
 * changes to kick off background processes and maintain database mappings.
 */
interface AppStartupWorkflow {
  /** Executes this workflow. This could be long-running. */
  suspend fun run()
}
