/*
 * A closed set of lockout screen states; the passcode and prompting states each carry one boolean
 * flag.
 */
package com.lorvelix.feature.security

sealed class LockoutScreenState {
  data object BiometricUnlock : LockoutScreenState()

  data class Passcode(val biometricFallbackSupported: Boolean) : LockoutScreenState()

  data class Prompting(val shouldEnableBiometricsAfter: Boolean) : LockoutScreenState()
}
