/*
 * Fetches this device's Firebase Cloud Messaging token and registers it through TokenRepository,
 * after login and at app startup when an account is saved. Both paths run registerToken on the I/O
 * dispatcher. Errors other than cancellation are logged rather than thrown.
 */
package com.lorvelix.feature.notifications

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.lorvelix.core.logging.LorvelixLogger.logErrorWithCause
import com.lorvelix.core.logging.LorvelixLogger.logInfo
import com.lorvelix.core.platform.ApplicationScope
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.core.platform.LoginWorkflow
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@Singleton
internal class RegisterFcmTokenWorkflow @Inject constructor(
  @ApplicationScope private val coroutineScope: CoroutineScope,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val globalPreferences: GlobalPreferences,
  private val tokenRepository: TokenRepository
) : AppStartupWorkflow, LoginWorkflow {

  /**
   * Returns at once, because the launched coroutine runs on the application scope and outlives the
   * caller.
   */
  override fun runLogin() {
    coroutineScope.launch(ioDispatcher) {
      logInfo("Attempting to register FCM token during login")
      registerToken()
    }
  }

  /**
   * Unlike runLogin, this suspends the caller until registration ends.
   */
  override suspend fun run() = withContext(ioDispatcher) {
    globalPreferences.getCurrentAccount() ?: run {
      logInfo("Not logged in during app start, skipping FCM registration")
      return@withContext
    }

    logInfo("Attempting to register FCM token during startup")
    registerToken()
  }

  private suspend fun registerToken() {
    try {
      // The limit is 10000 ms. The listener only logs, while await rethrows a task failure into
      // the generic catch below.
      val fcmToken = withTimeout(10000) {
        Firebase.messaging.token
          .addOnFailureListener { logErrorWithCause("Failed to get FCM token for registration", it) }
          .await()
      }

      tokenRepository.registerFcmToken(fcmToken)
        .onSuccess { logInfo("Successfully registered FCM token") }
        .onFailure { logErrorWithCause("Failed to register FCM token", it) }
    } catch (e: TimeoutCancellationException) {
      // TimeoutCancellationException is a CancellationException, so this catch must precede the
      // next one, or timeouts would be rethrown.
      logErrorWithCause("Timed out while trying to register FCM token", e)
    } catch (e: CancellationException) {
      // Rethrown so real cancellation still stops the coroutine.
      throw e
    } catch (e: Exception) {
      logErrorWithCause("Failed to register FCM token", e)
    }
  }
}
