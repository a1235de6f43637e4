package com.lorvelix.core.auth

import android.app.Activity

/** A task that kicks off the logout process with Auth0 */
interface Auth0LogoutTask {
  /** Starts the logout process. */
  suspend fun logout(
      launchContext: Activity,
      clearCredentials: Boolean = false,
      federated: Boolean,
  ): Result<Unit>
}
