/*
 * Composable function object that draws AvatarSection from the avatar data it was built with.
 */
package com.lorvelix.feature.profile

import androidx.compose.runtime.Composable

private class AvatarSectionLambda(
    private val avatar: ProfileSection.Avatar
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AvatarSection(avatarSection = avatar)
    }
}
