/*
 * Composable function object that shows the avatar's initials as title-style text in the theme's
 * primary color.
 */
package com.lorvelix.feature.profile

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.removeFontScale

private class AvatarTextLambda(private val avatar: ProfileSection.Avatar) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val tt = MaterialTheme.typography.titleLarge
        // Null initials render as an empty string. The size is passed through removeFontScale and
        // overrides the size in the titleLarge style.
        Text(
            avatar.initials.orEmpty(),
            color = LorvelixTheme.colorScheme.primary,
            fontSize = removeFontScale(tt.fontSize),
            style = tt
        )
    }
}
