/*
 * Declares the biometric operations the lockout view model depends on.
 */
package com.lorvelix.feature.security

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.fragment.app.Fragment

/**
 * Biometric capability checks and prompts used for auth decisions.
 */
interface DeviceSecurity {
  fun isBiometricEnrolled(): Boolean

  fun enrollBiometric(
    title: String,
    description: String,
    launcher: ManagedActivityResultLauncher<*, *>
  )

  /**
   * DeviceLockoutViewModel uses this result to choose between BiometricUnlock and Passcode. It
   * also passes it on as the Passcode fallback flag.
   */
  fun canUseBiometrics(): Boolean

  fun authenticate(
    fragment: Fragment,
    title: String,
    description: String,
    onSuccess: () -> Unit,
    onCancel: () -> Unit
  )

  fun authenticateWithFallback(
    fragment: Fragment,
    title: String,
    description: String,
    onSuccess: () -> Unit,
    onCancel: () -> Unit
  )
}
