package com.lorvelix.feature.notifications

import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import com.lorvelix.core.logging.logError
import com.lorvelix.core.logging.logInfo
import com.lorvelix.core.platform.AppStartupWorkflow
import com.lorvelix.core.platform.LoginWorkflow
import com.lorvelix.core.sharedpreferences.GlobalPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

@Singleton
internal class RegisterFcmTokenWorkflow @Inject constructor(
  private val coroutineScope: CoroutineScope,
  private val ioDispatcher: CoroutineDispatcher,
  private val globalPreferences: GlobalPreferences,
  private val tokenRepository: TokenRepository
) : AppStartupWorkflow, LoginWorkflow {

  /**
   * Launched instead of awaited, so login returns before the token is fetched or registered.
   */
  override fun runLogin() {
    coroutineScope.launch(ioDispatcher) {
      logInfo("Attempting to register FCM token during login")
      registerToken()
    }
  }

  override suspend fun runStartup() = withContext(ioDispatcher) {
    globalPreferences.getCurrentAccount() ?: run {
      logInfo("Not logged in during app start, skipping FCM registration")
      return@withContext
    }

    logInfo("Attempting to register FCM token during startup")
    registerToken()
  }

  private suspend fun registerToken() {
    try {
      // The limit is 10000 ms (10 seconds). On expiry nothing is registered and the timeout is
      // only logged.
      val fcmToken = withTimeout(10000) {
        Firebase.messaging.token.addOnCompleteListener { }.await()
      }

      tokenRepository.registerFcmToken(fcmToken)
        .onSuccess { logInfo("Successfully registered FCM token") }
        .onFailure { logError("Failed to register FCM token", it) }
    } catch (e: TimeoutCancellationException) {
      logError("Timed out while trying to register FCM token", e)
    }
  }
}
