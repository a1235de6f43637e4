package com.lorvelix.core.auth

import android.app.Application
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import com.auth0.android.result.Credentials
import com.google.common.util.concurrent.ListenableFuture
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class Auth0TokenCache @Inject constructor(
  internal val application: Application?,
  internal val wrapper: Auth0Wrapper,
  internal val expiredCredentialsWorkflow: ExpiredCredentialsWorkflow,
) {
  /**
   * Serializes credential reads here with the credential clear in logout.
   */
  internal val lock = Any()

  val accessToken: String
    // Blocks on the credentials request while holding the lock.
    get() =
      synchronized(lock) {
          // get() blocks until CredentialsCallback completes the future. A failure set there is
          // rethrown wrapped in ExecutionException.
          CallbackToFutureAdapter.getFuture(
              CallbackToFutureAdapter.Resolver { completer: Completer<Credentials> ->
                wrapper.credentialsManager.getCredentials(CredentialsCallback(completer, this))
                "Future"
              }
            )
            .get()
        }
        .accessToken
        .also { lastAccessToken = it }

  /** The access token that [accessToken] last returned, read without waiting or locking. */
  @Volatile private var lastAccessToken: String? = null

  fun cachedToken(): String? = lastAccessToken

  /** The stored credentials; CredentialsCallback completes the future or fails it. */
  val credentials: ListenableFuture<Credentials>
    get() =
      CallbackToFutureAdapter.getFuture { completer ->
        wrapper.credentialsManager.getCredentials(CredentialsCallback(completer, this))
        "Obtain credentials from credentials manager"
      }

  companion object
}
