package com.lorvelix.feature.security.api

import android.content.Context
import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * API of the security feature.
 **/
interface SecurityFeatureApi {
    /**
     * Suspending, like refreshSecurityState and setBiometricEnabled, so it must be called from a
     * coroutine. enableSecurity and the property reads can be called directly.
     */
    suspend fun loadSecurityStatus(): LockoutEnrollmentDialogState?
    suspend fun refreshSecurityState(): Boolean
    fun enableSecurity(context: Context)
    /**
     * These are plain values, not flows, so callers are not told when they change. Read them again
     * rather than caching them.
     */
    val isPasscodeSet: Boolean
    val isEnabled: Boolean
    /** True while the app is locked out. */
    fun getLockoutState(): StateFlow<Boolean>

    /** Values mapped from the stored security preferences. */
    val preferenceStates: Flow<*>

    /**
     * Prompt offering the user to set up security.
     *
     * @param onClick The callback to invoke when the prompt is clicked.
     */
    @Composable
    fun showSetupPrompt(onClick: () -> Unit)

    /**
     * Asks the user to authenticate: by biometrics when the user chose them and the device can use
     * them, else by the device's passcode.
     *
     * @param title The title of the prompt.
     * @param message The subtitle of the prompt.
     * @param onConfirm The callback to invoke when the user authenticated.
     * @param onDismiss The callback to invoke when the authentication failed or was dismissed.
     */
    @Composable
    fun BiometricAuthDialog(
        title: String,
        message: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    )

    /** As [BiometricAuthDialog], whether or not the user chose biometrics. */
    @Composable
    fun BiometricAuthDialogIgnoringPreference(
        title: String,
        message: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit,
    )

    /**
     * @param state The state of the dialog.
     * @param onDismiss The callback to invoke when the dialog is dismissed.
     * @param onEnrolled The callback to invoke with the snackbar to show once the user chose.
     */
    @Composable
    fun BiometricEnrollmentDialog(
        state: LockoutEnrollmentDialogState,
        onDismiss: () -> Unit,
        onEnrolled: (SecurityFeatureSnackbarParams) -> Unit,
    )

    /**
     * @param enabled Whether biometric authentication is enabled or not.
     */
    suspend fun setBiometricEnabled(enabled: Boolean)
}
