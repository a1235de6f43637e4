package com.lorvelix.feature.security

import android.app.KeyguardManager
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject

/** [DeviceSecurity] on the device's biometric manager and key guard. */
class DeviceSecurityImpl @Inject constructor(
  private val biometricManager: BiometricManager,
  private val keyguardManager: KeyguardManager,
) : DeviceSecurity {
  /** Whether the device is protected by a screen lock, which biometrics also need. */
  override fun isBiometricEnrolled(): Boolean = keyguardManager.isDeviceSecure

  override fun enrollBiometric(title: String, description: String, launcher: ManagedActivityResultLauncher<*, *>) {
    // Without a screen lock there is nothing to confirm, so the security settings open to set one.
    val intent = keyguardManager.createConfirmDeviceCredentialIntent(title, description)
      ?: Intent(Settings.ACTION_SECURITY_SETTINGS)
    @Suppress("UNCHECKED_CAST")
    (launcher as ManagedActivityResultLauncher<Intent, *>).launch(intent)
  }

  override fun canUseBiometrics(): Boolean =
    biometricManager.canAuthenticate(BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS

  override fun authenticate(fragment: Fragment, title: String, description: String, onSuccess: () -> Unit, onCancel: () -> Unit) {
    prompt(fragment, onSuccess, onCancel).authenticate(
      BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(description)
        .setAllowedAuthenticators(BIOMETRIC_WEAK)
        .setNegativeButtonText(fragment.getString(R.string.cancel))
        .build()
    )
  }

  /** As [authenticate], with the device's passcode as a way in beside biometrics. */
  override fun authenticateWithFallback(fragment: Fragment, title: String, description: String, onSuccess: () -> Unit, onCancel: () -> Unit) {
    prompt(fragment, onSuccess, onCancel).authenticate(
      BiometricPrompt.PromptInfo.Builder()
        .setTitle(title)
        .setSubtitle(description)
        .setAllowedAuthenticators(BIOMETRIC_WEAK or DEVICE_CREDENTIAL)
        .build()
    )
  }

  private fun prompt(fragment: Fragment, onSuccess: () -> Unit, onCancel: () -> Unit) =
    BiometricPrompt(fragment, ContextCompat.getMainExecutor(fragment.requireContext()), BiometricPromptCallback(onSuccess, onCancel))
}
