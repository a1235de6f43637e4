/*
 * Adapts the BiometricPrompt callback to two plain lambdas and logs the error code or failed
 * attempt first. A rejected biometric does not end the prompt, so onFailure may fire several times
 * per prompt.
 */
package com.lorvelix.feature.security

import androidx.biometric.BiometricPrompt
import com.lorvelix.core.logging.LorvelixLogger

/** Forwards the biometric prompt outcome: errors and failed attempts both go to [onFailure]. */
class BiometricPromptCallback(private val onSuccess: () -> Unit, private val onFailure: () -> Unit) : BiometricPrompt.AuthenticationCallback() {
  override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
    LorvelixLogger.logInfo("Authentication error. errorCode=$errorCode, errString=$errString")
    onFailure.invoke()
  }

  override fun onAuthenticationFailed() {
    LorvelixLogger.logInfo("Authentication failed.")
    onFailure.invoke()
  }

  override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
    // The AuthenticationResult is dropped, including any crypto object, so callers learn only that
    // authentication succeeded.
    onSuccess.invoke()
  }
}
