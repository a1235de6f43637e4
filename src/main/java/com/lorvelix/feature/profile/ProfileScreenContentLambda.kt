/*
 * Composable function object that renders the full ProfileScreen from values fixed at
 * construction. These are the screen state, the five section models, the connectivity and loading
 * flags, the app version and the click callbacks. Every field is a val, so new data reaches the
 * screen only through a new instance; the object holds no Compose state of its own.
 */
package com.lorvelix.feature.profile

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

/**
 * Some constructor names differ from the argument names they feed. state goes to
 * profileScreenState, and avatar, account, research, support and legal go to avatarSection through
 * legalSection.
 */
private class ProfileScreenContentLambda(
    private val state: ProfileScreenState,
    private val isBiometricsEnabled: Boolean,
    private val openWebPage: (String, String) -> Unit,
    private val appVersion: String,
    private val avatar: ProfileSection.Avatar,
    private val account: ProfileSection.Account,
    private val research: ProfileSection.Research,
    private val support: ProfileSection.Support,
    private val legal: ProfileSection.Legal,
    private val snackbarHostState: SnackbarHostState?,
    private val isProcessing: Boolean?,
    private val isOffline: Boolean,
    private val onChangePasswordClick: () -> Unit,
    private val onBiometricsToggle: (Boolean) -> Unit,
    private val onStudyClick: (String, String, String) -> Unit,
    private val onSettingsClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val isSkeletonLoading: Boolean,
) : @Composable () -> Unit {
    /**
     * onStudyClick takes three strings and openWebPage takes two. The no-op objects in this
     * package with matching shapes fit these slots where no action is wanted.
     */
    @Composable
    override fun invoke() {
        // Arguments are forwarded by name and unchanged, so a new ProfileScreen parameter must be
        // added both to the constructor and here. snackbarHostState and isProcessing may be
        // null and pass through as is.
        ProfileScreen(
            profileScreenState = state,
            isBiometricsEnabled = isBiometricsEnabled,
            openWebPage = openWebPage,
            appVersion = appVersion,
            avatarSection = avatar,
            accountSection = account,
            researchSection = research,
            supportSection = support,
            legalSection = legal,
            snackbarHostState = snackbarHostState,
            isProcessing = isProcessing,
            isOffline = isOffline,
            onChangePasswordClick = onChangePasswordClick,
            onBiometricsToggle = onBiometricsToggle,
            onStudyClick = onStudyClick,
            onSettingsClick = onSettingsClick,
            onLogoutClick = onLogoutClick,
            onBackClick = onBackClick,
            isSkeletonLoading = isSkeletonLoading,
        )
    }
}
