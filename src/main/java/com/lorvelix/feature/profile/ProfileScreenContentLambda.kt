package com.lorvelix.feature.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Captures every argument of ProfileScreen so the whole screen can be passed as a parameterless
 * composable.
 */
private class ProfileScreenContentLambda(
    private val state: ProfileScreenState,
    private val isLoading: Boolean,
    private val onLegalClick: (String, String) -> Unit,
    private val buildVersion: String,
    private val avatar: ProfileSection.Avatar,
    private val account: ProfileSection.Account,
    private val research: ProfileSection.Research,
    private val support: ProfileSection.Support,
    private val legal: ProfileSection.Legal,
    private val snackbarHostState: SnackbarHostState?,
    private val isIdentityVerified: Boolean?,
    private val isNotificationsEnabled: Boolean,
    private val onBiometricsClick: () -> Unit,
    private val onNotificationsToggle: (Boolean) -> Unit,
    private val onAccountDetailsChanged: (String, String, String) -> Unit,
    private val onSignOut: () -> Unit,
    private val onSupportClick: () -> Unit,
    private val onRetry: () -> Unit,
    private val isOffline: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are forwarded by name and unchanged, so a new ProfileScreen parameter must be
        // added both to the constructor and here. snackbarHostState and isIdentityVerified may be
        // null and pass through as is.
        ProfileScreen(
            profileScreenState = state,
            isBiometricsEnabled = isLoading,
            openWebPage = onLegalClick,
            appVersion = buildVersion,
            avatarSection = avatar,
            accountSection = account,
            researchSection = research,
            supportSection = support,
            legalSection = legal,
            snackbarHostState = snackbarHostState,
            isProcessing = isIdentityVerified,
            isOffline = isNotificationsEnabled,
            onChangePasswordClick = onBiometricsClick,
            onBiometricsToggle = onNotificationsToggle,
            onStudyClick = onAccountDetailsChanged,
            onSettingsClick = onSignOut,
            onLogoutClick = onSupportClick,
            onBackClick = onRetry,
            isSkeletonLoading = isOffline,
        )
    }
}
