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

  /** The access token that [accessToken] last returned, read without waiting or locking. */
  @Volatile private var lastAccessToken: String? = null

  /**
   * The stored credentials, renewed by the credentials manager when they have expired. get() blocks
   * until CredentialsCallback completes the future.
   */
  val credentials: ListenableFuture<Credentials>
    get() =
      CallbackToFutureAdapter.getFuture(
        CallbackToFutureAdapter.Resolver { completer: Completer<Credentials> ->
          wrapper.credentialsManager.getCredentials(CredentialsCallback(completer, this))
          "Future"
        }
      )

  val accessToken: String
    // Blocks on the credentials request while holding the lock.
    get() =
      synchronized(lock) {
          // get() blocks until CredentialsCallback completes the future. A failure set there is
          // rethrown wrapped in ExecutionException.
          credentials.get()
        }
        .accessToken
        .also { lastAccessToken = it }

  fun cachedToken(): String? = lastAccessToken

  companion object
}
