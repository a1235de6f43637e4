/*
 * Turns the credentials manager's callback into the outcome of a future: success completes it with
 * the credentials, and failure fails it.
 */
package com.lorvelix.core.auth

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.auth0.android.authentication.AuthenticationException
import com.auth0.android.authentication.storage.CredentialsManagerException
import com.auth0.android.callback.Callback
import com.auth0.android.result.Credentials

/** Completes a credentials future for the `Auth0TokenCache` class. */
internal class CredentialsCallback(
  private val completer: Completer<Credentials>,
  private val tokenCache: Auth0TokenCache,
) : Callback<Credentials, CredentialsManagerException> {

  override fun onFailure(error: CredentialsManagerException) {
    val authenticationException = error.cause as? AuthenticationException

    // Only an AuthenticationException cause with both this code and this exact description takes
    // this branch; any other failure, including one with no such cause, fails the future
    // unchanged.
    if (
      authenticationException?.getCode() == "invalid_grant" &&
        authenticationException.getDescription() == "Unknown or invalid refresh token."
    ) {
      // Runs synchronously on the callback's thread before the future fails, so it has started
      // before any waiter sees the exception.
      tokenCache.expiredCredentialsWorkflow.execute()

      val dontCatchMe =
        UserRecoverableAuth0Exception(
          detailMessage = "Refresh token expired",
          throwable = error,
        )
      completer.setException(dontCatchMe)
    } else {
      completer.setException(error)
    }
  }

  override fun onSuccess(result: Credentials) {
    completer.set(result)
  }
}
