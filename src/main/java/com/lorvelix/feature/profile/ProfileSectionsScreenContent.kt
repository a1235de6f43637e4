/*
 * Wraps every input of the profile screen in a class that is itself a composable function. The
 * whole screen can then be passed around as one @Composable () -> Unit value and drawn later by
 * calling it. Each value, including the shared scroll state, goes straight through to
 * ProfileSectionsScreen.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvelix.core.design.CanScroll

internal class ProfileSectionsScreenContent(
    private val avatar: ProfileSection.Avatar?,
    private val account: ProfileSection.Account?,
    private val research: ProfileSection.Research?,
    private val support: ProfileSection.Support?,
    private val legal: ProfileSection.Legal?,
    private val biometricsEnabled: Boolean,
    private val onSupportLinkClick: (String, String) -> Unit,
    private val onClickUpdatePassword: () -> Unit,
    private val onDisableBiometrics: (Boolean) -> Unit,
    private val onResearchStudyClick: (String, String, String) -> Unit,
    private val onClickUpdateNotifications: () -> Unit,
    private val onPullToRefresh: () -> Unit,
    private val appVersion: String,
    private val state: MutableState<CanScroll>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are passed by position, so they must follow ProfileSectionsScreen's parameter
        // order. That order differs from ProfileSectionsScreenLazyList's constructor
        // (biometricsEnabled is sixth here, seventh there), so one list can't be copied onto the
        // other.
        ProfileSectionsScreen(
            avatar,
            account,
            research,
            support,
            legal,
            biometricsEnabled,
            onSupportLinkClick,
            onClickUpdatePassword,
            onDisableBiometrics,
            onResearchStudyClick,
            onClickUpdateNotifications,
            onPullToRefresh,
            appVersion,
            state
        )
    }
}
