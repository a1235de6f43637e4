/*
 * Runs as a logout step that fetches the device's Firebase Cloud Messaging token on the IO
 * dispatcher and passes it to TokenRepository.unregisterFcmToken, logging the result. When
 * fetching the token fails or times out, the step ends without throwing.
 */
package com.lorvelix.feature.notifications

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.LogoutWorkflow
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Bounds only the token fetch, at ten seconds; the unregister call below is not wrapped in this
 * timeout.
 */
private const val LOGOUT_TIMEOUT_MS = 10000L

/**
 * Unregisters the device's FCM token when the user logs out.
 */
class UnregisterFcmTokenLogoutWorkflow @Inject constructor(
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val tokenRepository: TokenRepository,
) : LogoutWorkflow {

  /**
   * Always true, so this step never holds up logout.
   */
  override fun canLogout(): Boolean = true

  override suspend fun logout() {
    withContext(ioDispatcher) {
      val fcmToken = try {
        withTimeout(LOGOUT_TIMEOUT_MS) {
          // A failed token task is logged here; the unregister step is then skipped and logout
          // carries on.
          Firebase.messaging.token
            .addOnFailureListener { LorvelixLogger.logErrorWithCause("Failed to get FCM token", it) }
            .await()
        }
      } catch (e: TimeoutCancellationException) {
        LorvelixLogger.logErrorWithCause("Timed out while trying to unregister FCM token", e)
        return@withContext
      } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller is not swallowed by the Exception clause below.
        // The timeout clause above must stay first, because TimeoutCancellationException is a
        // subclass of CancellationException.
        throw e
      } catch (e: Exception) {
        return@withContext
      }

      // Only a timeout is caught here, so any other exception from unregisterFcmToken propagates
      // out of logout.
      try {
        tokenRepository.unregisterFcmToken(fcmToken)
          .onSuccess { LorvelixLogger.logError("Successfully unregistered FCM token") }
          .onFailure { LorvelixLogger.logErrorWithCause("Failed to unregister FCM token", it) }
      } catch (e: TimeoutCancellationException) {
        LorvelixLogger.logErrorWithCause("Timed out while trying to unregister FCM token", e)
      }
    }
  }
}
