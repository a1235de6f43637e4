/*
 * Logout step that asks Firebase Messaging to delete this device's FCM token on the IO dispatcher,
 * with a ten second limit. The task listeners log success or failure, and await suspends until the
 * task finishes. Timeouts and task failures are swallowed so logout continues, while any other
 * cancellation is rethrown.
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
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/** Logout workflow for deleting the FCM token from Firebase. */
class DeleteFCMTokenLogoutWorkflow @Inject constructor(@IoDispatcher private val ioDispatcher: CoroutineDispatcher) :
  LogoutWorkflow {
  override suspend fun logout() {
    withContext(ioDispatcher) {
      try {
        // 10_000 ms, so the call waits at most ten seconds.
        withTimeout(10_000L) {
          val task = Firebase.messaging.deleteToken()
          task.addOnSuccessListener {
            LorvelixLogger.logInfo("Successfully deleted FCM token from Firebase")
          }
          task.addOnFailureListener { exception ->
            LorvelixLogger.logErrorWithCause("Failed to delete FCM token from Firebase", exception)
          }
          // A failed task throws here; it is logged above and logout carries on.
          task.await()
        }
      } catch (e: TimeoutCancellationException) {
        // Must come before the CancellationException catch, because TimeoutCancellationException
        // is a subclass of it.
        LorvelixLogger.logErrorWithCause("Timed out while trying to delete FCM token from Firebase", e)
      } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller still stops the logout.
        throw e
      } catch (e: Exception) {
        // Already logged by the failure listener.
      }
    }
  }

  override fun canLogout(): Boolean {
    return false
  }
}
