/*
 * Wraps the account section call in a composable function object. It captures the account data,
 * the biometric flag and three callbacks when built, and passes them unchanged to AccountSection
 * on each invocation.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

private class AccountSectionLambda(
    private val account: ProfileSection.Account,
    private val onClickUpdatePassword: () -> Unit,
    private val isBiometricLoginSet: Boolean,
    private val onDisableBiometrics: (Boolean) -> Unit,
    private val onClickUpdateNotifications: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AccountSection(
            accountSection = account,
            onClickUpdatePassword = onClickUpdatePassword,
            isBiometricLoginSet = isBiometricLoginSet,
            onDisableBiometrics = onDisableBiometrics,
            onClickUpdateNotifications = onClickUpdateNotifications,
        )
    }
}
