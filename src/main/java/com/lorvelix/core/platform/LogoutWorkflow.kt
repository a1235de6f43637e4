package com.lorvelix.core.platform

/** Implemented by repositories with a workflow to execute upon logout. */
interface LogoutWorkflow {
  /** Whether the user is currently authenticated and can log out. */
  fun canLogout(): Boolean

  /**
   * Executes the logout workflow.
   *
   * Implementations must end with the authentication state becoming unauthenticated.
   */
  suspend fun logout()
}
