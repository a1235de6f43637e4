/*
 * Turns the profile sections into rows of a lazy list. The class is a (LazyListScope) -> Unit, so
 * it can be passed where a LazyListScope.() -> Unit builder is expected. Calling it appends the
 * items in a fixed order.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyListScope

internal class ProfileSectionsScreenLazyList(
    private val avatar: ProfileSection.Avatar?,
    private val account: ProfileSection.Account?,
    private val research: ProfileSection.Research?,
    private val support: ProfileSection.Support?,
    private val legal: ProfileSection.Legal?,
    private val onClickUpdatePassword: () -> Unit,
    private val biometricsEnabled: Boolean,
    private val onDisableBiometrics: (Boolean) -> Unit,
    private val onClickUpdateNotifications: () -> Unit,
    private val onResearchStudyClick: (String, String, String) -> Unit,
    private val onSupportLinkClick: (String, String) -> Unit,
    private val onLogoutClick: () -> Unit,
    private val appVersion: String,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each nullable section adds one item only when present. The logout and version items are
        // always added last, so the list has two rows when all five sections are null and seven
        // when all are present.
        avatar?.let {
            scope.item { AvatarSection(it) }
        }
        account?.let {
            scope.item {
                AccountSection(
                    it,
                    onClickUpdatePassword,
                    biometricsEnabled,
                    onDisableBiometrics,
                    onClickUpdateNotifications
                )
            }
        }
        research?.let {
            scope.item { ResearchSection(it, onResearchStudyClick) }
        }
        support?.let {
            scope.item { SupportSection(it, onSupportLinkClick) }
        }
        legal?.let {
            // Legal gets the same onSupportLinkClick handler as the support section.
            scope.item { LegalSection(it, onSupportLinkClick) }
        }
        scope.item { LogoutButton(onLogoutClick) }
        scope.item { BuildVersionLabel(appVersion) }
    }

}
