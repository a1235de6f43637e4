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
    suspend fun loadSecurityStatus()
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
     * @param message The message to display on the snackbar.
     * @param action The action to display on the snackbar.
     * @param onActionClicked The callback to invoke when the action is clicked.
     * @param onDismiss The callback to invoke when the snackbar is dismissed.
     */
    @Composable
    fun showSnackbar(
        message: String,
        action: String?,
        onActionClicked: () -> Unit,
        onDismiss: () -> Unit,
    )

    /**
     * @param error The error to display.
     * @param action The action to display on the snackbar.
     * @param onActionClicked The callback to invoke when the action is clicked.
     * @param onDismiss The callback to invoke when the snackbar is dismissed.
     */
    @Composable
    fun showErrorSnackbar(
        error: String,
        action: String?,
        onActionClicked: () -> Unit,
        onDismiss: () -> Unit,
    )

    /**
     * @param state The state of the dialog.
     * @param onDismiss The callback to invoke when the dialog is dismissed.
     * @param onSubmit The callback to invoke when the dialog is submitted.
     */
    @Composable
    fun showLockoutEnrollmentDialog(
        state: LockoutEnrollmentDialogState,
        onDismiss: () -> Unit,
        onSubmit: (label: String) -> Unit,
    )

    /**
     * @param enabled Whether biometric authentication is enabled or not.
     */
    suspend fun setBiometricEnabled(enabled: Boolean)
}
