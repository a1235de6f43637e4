package com.lorvelix.core.platform

/** Interface for objects that trigger logged-in workflow. */
interface LoginWorkflow {
  /**
   * Starts login workflow after the app is authenticated.
   *
   * This method should be idempotent, meaning it can be safely called multiple times without any
   * side effects. Implementations should check whether the workflow has already been run, and avoid
   * reentry or duplicated operations if called again.
   */
  fun runLogin()
}
