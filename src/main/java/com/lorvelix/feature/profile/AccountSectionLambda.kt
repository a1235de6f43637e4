package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

/**
 * Holds the account callbacks and toggle state so AccountSection can be passed as a composable
 * with no parameters.
 */
private class AccountSectionLambda(
    private val account: ProfileSection.Account,
    private val onBiometricsClick: () -> Unit,
    private val isNotificationsEnabled: Boolean,
    private val onNotificationsToggle: (Boolean) -> Unit,
    private val onSignOut: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AccountSection(
            accountSection = account,
            onClickUpdatePassword = onBiometricsClick,
            isBiometricLoginSet = isNotificationsEnabled,
            onDisableBiometrics = onNotificationsToggle,
            onClickUpdateNotifications = onSignOut,
        )
    }
}
