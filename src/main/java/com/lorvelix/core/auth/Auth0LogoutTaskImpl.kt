/*
 * Signs the user out of Auth0, then runs the app's LogoutWorkflow set and clears the stored Auth0
 * credentials. logout suspends until the wrapper's callback fires, and each callback runs
 * runLogoutCleanup in a coroutine on the caller's context before resuming, so cleanup is finished
 * when logout returns. A failed Auth0 logout becomes a failed Result, and cleanup then runs only
 * when forced, treating auth as invalid.
 */
package com.lorvelix.core.auth

import android.app.Activity
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.callback.Callback
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.LogoutWorkflow
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

@Singleton
class Auth0LogoutTaskImpl @Inject constructor(
  private val auth0Wrapper: Auth0Wrapper,
  private val cache: Auth0TokenCache,
  private val logoutWorkflows: Set<@JvmSuppressWildcards LogoutWorkflow>,
) : Auth0LogoutTask {
  suspend override fun logout(
    activity: Activity,
    forced: Boolean,
    authIsValid: Boolean,
  ): Result<Unit> {
    try {
      // Each callback path resumes this continuation exactly once, and only after its cleanup has
      // finished.
      suspendCoroutine<Void?> { continuation ->
        LorvelixLogger.logError("Requesting Auth0 for a logout")
        auth0Wrapper.logout(
          activity,
          object : Callback<Void?, AuthenticationException> {
            override fun onFailure(error: AuthenticationException) {
              CoroutineScope(continuation.context).launch {
                LorvelixLogger.logErrorWithCause("Failed to logout", error)
                if (forced) {
                  LorvelixLogger.logWtf("Logout was forced, so running the logout workflows anyway")
                  // Passing false makes cleanup skip every workflow whose canLogout is true.
                  runLogoutCleanup(scope = this, authIsValid = false)
                }
                // The exception is rethrown at suspendCoroutine and caught below as a failed
                // Result.
                continuation.resumeWithException(error)
              }
            }

            override fun onSuccess(result: Void?) {
              // Don't log out of the app until we've cleared the Auth0 cache.
              CoroutineScope(continuation.context).launch {
                runLogoutCleanup(scope = this, authIsValid)
                LorvelixLogger.logError("Successfully logged out")
                continuation.resume(result)
              }
            }
          },
        )
      }
    } catch (error: AuthenticationException) {
      return Result.failure<Unit>(error)
    }
    return Result.success(Unit)
  }

  private suspend fun runLogoutCleanup(scope: CoroutineScope, authIsValid: Boolean) {
    // The first list holds the workflows that need valid auth.
    val (authWorkflows, nonAuthWorkflows) = logoutWorkflows.partition { it.canLogout() }
    if (authIsValid) {
      LorvelixLogger.logError("Triggering logout workflows that require auth")
      // Workflows in one group run concurrently, and awaitAll waits for all of them before the
      // next group starts.
      authWorkflows.map { workflow -> scope.async { workflow.logout() } }.awaitAll()
    } else {
      LorvelixLogger.logWtf("Skipping workflows that require auth because auth is invalid")
    }
    LorvelixLogger.logError("Triggering logout workflows that does not require auth")
    nonAuthWorkflows.map { workflow -> scope.async { workflow.logout() } }.awaitAll()
    // Holds the same lock that Auth0TokenCache.accessToken takes, so clearing cannot interleave
    // with a token read.
    synchronized(cache.lock) { cache.wrapper.credentialsManager.clearCredentials() }
    LorvelixLogger.logError("Cleared the Auth0 cache")
  }
}
