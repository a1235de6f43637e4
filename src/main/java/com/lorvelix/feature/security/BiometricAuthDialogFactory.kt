package com.lorvelix.feature.security

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import com.lorvelix.core.logging.LorvelixLogger
import javax.inject.Inject

/**
 * A factory class for generating biometric authentication dialogs.
 */
class BiometricAuthDialogFactory @Inject constructor(private val deviceSecurity: DeviceSecurity) {

  /**
   * Shows a biometric authentication prompt.
   *
   * When [isEnabled] is `true`, devices below API 30 are sent through the Keyguard credential
   * screen and newer devices use [DeviceSecurity.authenticateWithFallback]. Otherwise
   * [DeviceSecurity.authenticate] is used.
   *
   * @param isEnabled Selects the Keyguard / fallback flow described above.
   * @param onSuccess A callback triggered when the authentication is successful.
   * @param onFailure A callback triggered when the authentication fails.
   */
  @Composable
  fun BiometricAuthPrompt(
      promptTitle: String,
      promptSubtitle: String,
      isEnabled: Boolean,
      onSuccess: () -> Unit,
      onFailure: () -> Unit,
  ) {
    // The branches are exclusive. When isEnabled is false the API level is ignored and the last
    // branch always runs.
    if (isEnabled && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      // Below API 30 the Keyguard screen is launched and its activity result decides the outcome.
      val keyguardLauncher =
          rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activityResult: ActivityResult ->
            LorvelixLogger.logDebug("Received Keyguard authentication result: ${activityResult.resultCode}")
            // Any other result code, including a cancelled screen, counts as failure, so each
            // result fires exactly one callback.
            if (activityResult.resultCode == Activity.RESULT_OK) {
              onSuccess()
            } else {
              onFailure()
            }
          }
      // Keyed on the texts, so recomposing with unchanged texts does not relaunch the Keyguard
      // screen, while a text change launches it again.
      LaunchedEffect(promptTitle, promptSubtitle) {
        deviceSecurity.enrollBiometric(promptTitle, promptSubtitle, keyguardLauncher)
      }
    } else if (isEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      // The prompt calls take a Fragment, so a plain Fragment with no arguments is hosted here to
      // supply one.
      AndroidFragment(
          modifier = Modifier,
          fragmentState = rememberFragmentState(),
          arguments = Bundle.EMPTY,
      ) { fragment: Fragment ->
        deviceSecurity.authenticateWithFallback(fragment, promptTitle, promptSubtitle, onSuccess, onFailure)
      }
    } else {
      AndroidFragment(
          modifier = Modifier,
          fragmentState = rememberFragmentState(),
          arguments = Bundle.EMPTY,
      ) { fragment: Fragment ->
        deviceSecurity.authenticate(fragment, promptTitle, promptSubtitle, onSuccess, onFailure)
      }
    }
  }
}
