/*
 * Connects the security feature's interface to device biometric checks, the lockout manager,
 * stored security preferences and feature flags. Simple members forward to those collaborators on
 * each read. The composables draw setup, enrollment and authentication dialogs built by the
 * injected factories. The enrollment dialog keeps its current step and the confirmation's
 * visibility in remembered state. It writes preferences on the IO dispatcher, then moves to the
 * main dispatcher to report a snackbar and close. Every recorded biometric choice also goes
 * through the private decline-count helper, which runs after the enrolled flag is written.
 */
package com.lorvelix.feature.security

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.activity.result.ActivityResultLauncher
import androidx.core.util.Supplier
import com.lorvelix.core.flags.APP_LOCKOUT
import com.lorvelix.core.flags.LocalFeatureFlags
import com.lorvelix.core.logging.LorvelixLogger
import com.lorvelix.core.platform.IoDispatcher
import com.lorvelix.feature.profile.api.ProfileFeatureApi
import com.lorvelix.feature.security.api.LockoutEnrollmentDialogState
import com.lorvelix.feature.security.api.SecurityFeatureApi
import com.lorvelix.feature.security.api.SecurityFeatureSnackbarParams
import java.time.Clock
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Singleton
class SecurityFeatureApiImpl
@Inject
constructor(
  private val deviceSecurity: DeviceSecurity,
  private val appLockoutManager: AppLockoutManager,
  private val profileApi: ProfileFeatureApi,
  private val biometricEnrollmentDialogFactory: BiometricEnrollmentDialogFactory,
  private val biometricAuthDialogFactory: BiometricAuthDialogFactory,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
  private val securityPreferences: SecurityPreferences,
  private val clockSource: Supplier<Clock>,
  private val localFeatureFlags: LocalFeatureFlags,
) : SecurityFeatureApi {

  // Evaluated on every access rather than cached, so it follows enrollment changes made in system
  // settings.
  override val isEnabled: Boolean get() = deviceSecurity.isBiometricEnrolled()

  @Composable
  override fun showSetupPrompt(onClick: () -> Unit) {
    val enrollmentAction: () -> Unit
    val emailAction: () -> Unit
    // Captured by the lambdas below so they can start activities when clicked, after composition
    // has finished.
    val context = LocalContext.current

    // Opens the system security settings
    enrollmentAction = {
      val intent = Intent(Settings.ACTION_SECURITY_SETTINGS)
      context.startActivity(intent)
    }
    // Opens the support page in a browser
    emailAction = {
      val url = "https://${context.getString(R.string.support_email_address)}"
      val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
      try {
        // If no installed app handles ACTION_VIEW for the URL, startActivity throws. The error is
        // logged and onClick is called, so the caller still gets a callback.
        context.startActivity(i)
      } catch (e: ActivityNotFoundException) {
        LorvelixLogger.logErrorWithCause("Browser is not available", e)
        onClick()
      }
    }

    com.lorvelix.feature.security.DeviceSecurityDialog(enrollmentAction, onClick)
  }

  override val preferenceStates: Flow<Boolean>
    get() = securityPreferences.getEnrolledFlow()

  // Uses the same device check that picks the passcode prompt in both authentication dialogs
  // below.
  override val isPasscodeSet: Boolean
    get() = deviceSecurity.canUseBiometrics()

  override fun enableSecurity(context: Context) {
    val intent = Intent(context, DeviceLockoutActivity::class.java)
    context.startActivity(intent)
  }

  // Suspends until the lockout flag flow emits, then returns that first value; it reads no stored
  // preference.
  override suspend fun refreshSecurityState(): Boolean {
    return localFeatureFlags.isFeatureEnabled(APP_LOCKOUT.flag).first()
  }

  override fun getLockoutState(): StateFlow<AppLockoutState> {
    // Returns the manager's shared StateFlow directly, so a new collector receives the current
    // lockout state at once.
    return appLockoutManager.lockoutState
  }

  // The factory decides which enrollment step the caller should open with.
  override suspend fun loadSecurityStatus() =
    biometricEnrollmentDialogFactory.getBiometricEnrollmentDialogState()

  @Composable
  override fun BiometricEnrollmentDialog(
    state: LockoutEnrollmentDialogState,
    onDismiss: () -> Unit,
    onEnrolled: (SecurityFeatureSnackbarParams) -> Unit,
  ) {
    // Becomes true only when the primary action is taken in the ENROLL_BIOMETRIC step.
    val confirmationDialogVisible = remember { mutableStateOf(false) }
    // remember has no key, so a later change to the state argument is ignored; after the first
    // composition only the transitions below change the step.
    val _currentDialogState = remember { mutableStateOf(state) }
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current

    // Confirmation prompt shown before enabling biometrics
    if (confirmationDialogVisible.value) {
      val errorString = context.getString(R.string.biometric_enrollment_skip_biometric_message)
      // The prompt appears at once, without waiting for the stored preference, and chooses a
      // passcode prompt from the device check alone.
      BiometricAuthDialogIgnoringPreference(
        title = errorString,
        message = null,
        onConfirm = {
          coroutineScope.launch(ioDispatcher) {
            // The enrolled flag is written before the helper runs; the helper then resets the
            // decline count to 0.
            securityPreferences.setBiometricsEnrolled(true)
            updateBiometricDeclineCountAfterPrefChange(true)
            // Snackbar and dismissal callbacks touch UI, so they run on the main dispatcher after
            // the IO writes.
            withContext(Dispatchers.Main) {
              onEnrolled(
                SecurityFeatureSnackbarParams(
                  message = context.getString(R.string.biometric_enrolled_message),
                  action = null,
                  onActionClicked = { profileApi.openProfileSettings(context, it as ActivityResultLauncher<*>) },
                )
              )
              onDismiss()
            }
          }
        },
        onDismiss = {
          coroutineScope.launch(Dispatchers.Main) {
            // Dismissing the confirmation reports the skipped snackbar with its action text, but
            // writes no preference and leaves the decline count unchanged.
            onEnrolled(
              SecurityFeatureSnackbarParams(
                message = context.getString(R.string.biometric_skipped_message),
                action = context.getString(R.string.biometric_skipped_subtitle),
                onActionClicked = { profileApi.openProfileSettings(context, it as ActivityResultLauncher<*>) },
              )
            )
            onDismiss()
          }
        },
      )
    }

    // Enrollment dialogs
    biometricEnrollmentDialogFactory.BiometricEnrollmentDialog(
      state = _currentDialogState.value,
      onDismissDialog = {
        _currentDialogState.value =
          when (_currentDialogState.value) {
            // Dismissal toggles between the two biometric steps. For example, dismissing
            // ENROLL_BIOMETRIC shows ENROLL_PASSCODE_AFTER_BIOMETRIC, and dismissing that returns
            // to ENROLL_BIOMETRIC.
            LockoutEnrollmentDialogState.ENROLL_BIOMETRIC -> {
              LockoutEnrollmentDialogState.ENROLL_PASSCODE_AFTER_BIOMETRIC
            }
            LockoutEnrollmentDialogState.ENROLL_PASSCODE_AFTER_BIOMETRIC -> {
              LockoutEnrollmentDialogState.ENROLL_BIOMETRIC
            }
            // This step has no other step to fall back to, so the state stays the same and the
            // caller is told to close.
            LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS -> {
              LorvelixLogger.logInfo(
                "User dismissed the passcode lockout dialog - this shouldn't happen."
              )
              onDismiss() // Close the dialog when user dismisses it
              LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS
            }
          }
      },
      launchAccountManager = {
        when (_currentDialogState.value) {
          LockoutEnrollmentDialogState.ENROLL_BIOMETRIC -> {
            // Nothing is stored yet; the choice is saved only when the confirmation prompt is
            // confirmed.
            confirmationDialogVisible.value = true
          }
          LockoutEnrollmentDialogState.ENROLL_PASSCODE_AFTER_BIOMETRIC -> {
            // Counts a decline without writing the enrolled flag, then shows the skipped snackbar.
            coroutineScope.launch(ioDispatcher) {
              updateBiometricDeclineCountAfterPrefChange(false)
              withContext(Dispatchers.Main) {
                onEnrolled(
                  SecurityFeatureSnackbarParams(
                    message = context.getString(R.string.biometric_skipped_message),
                    action = context.getString(R.string.biometric_skipped_subtitle),
                    onActionClicked = { profileApi.openProfileSettings(context, it as ActivityResultLauncher<*>) },
                  )
                )
                onDismiss()
              }
            }
          }
          LockoutEnrollmentDialogState.ENROLL_PASSCODE_NO_BIOMETRICS -> {
            // Counts a decline the same way but closes without a snackbar.
            coroutineScope.launch(ioDispatcher) {
              updateBiometricDeclineCountAfterPrefChange(false)
              withContext(Dispatchers.Main) { onDismiss() }
            }
          }
        }
      },
    )
  }

  override suspend fun setBiometricEnabled(enabled: Boolean) {
    // The flag is written first, then the count is updated: true resets it to 0 and false counts
    // one more decline.
    securityPreferences.setBiometricsEnrolled(enabled)
    updateBiometricDeclineCountAfterPrefChange(enabled)
  }

  @Composable
  override fun BiometricAuthDialog(
    title: String,
    message: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
  ) {
    // collectAsState(null) stays null until the flow first emits, so no prompt is drawn until the
    // preference has been read.
    val userBiometricPreference = securityPreferences.getEnrolledFlow().collectAsState(null)
    val passcodeEnrolled = deviceSecurity.canUseBiometrics()

    userBiometricPreference.value?.let {
      // For example, preference true with usable biometrics gives false, meaning a biometric
      // prompt. A false preference, or a failed device check, gives the passcode prompt.
      val showPasscodePrompt = !it || !passcodeEnrolled
      biometricAuthDialogFactory.BiometricAuthPrompt(
        title,
        message.orEmpty(),
        showPasscodePrompt,
        onConfirm,
        onDismiss,
      )
    }
  }

  @Composable
  override fun BiometricAuthDialogIgnoringPreference(
    title: String,
    message: String?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
  ) {
    // The stored preference is not read here, so only the device check decides between the
    // passcode and biometric prompts.
    val passcodeEnrolled = deviceSecurity.canUseBiometrics()
    biometricAuthDialogFactory.BiometricAuthPrompt(
      title,
      message.orEmpty(),
      !passcodeEnrolled,
      onConfirm,
      onDismiss,
    )
  }

  // Reads the current decline count and the biometric enrollment state and updates the decline
  // count based on the following logic:
  // - If the user is enrolling in biometrics, reset the decline count to 0.
  // - If the user declines enrolling in biometrics this time (enrolled state is false) and:
  //   - If the decline count was 0, reset the decline count to 1 and set the first decline time.
  //   - If the decline count was >0, increment the decline count by 1.
  // Note: this method assumes that the preferences are set before it is called.
  private suspend fun updateBiometricDeclineCountAfterPrefChange(biometricEnrolled: Boolean) {
    if (biometricEnrolled) {
      securityPreferences.setBiometricDeclineCount(0)
    } else {
      // Reads one snapshot of the stored count from the flow.
      val biometricDeclineCount = securityPreferences.getDeclineCountFlow().first()
      // For example, a count of 0 records the clock's current instant and stores 1. A count of 2
      // stores 3 and keeps the first decline time.
      if (biometricDeclineCount == 0) {
        securityPreferences.setBiometricDeclineTimestamp(clockSource.get().instant())
      }
      securityPreferences.setBiometricDeclineCount(biometricDeclineCount + 1)
    }
  }
}
