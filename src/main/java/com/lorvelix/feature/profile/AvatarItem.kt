/*
 * Wraps the avatar section as a LazyColumn item body that takes no callbacks.
 */
package com.lorvelix.feature.profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal fun AvatarItem(
  avatar: ProfileSection.Avatar,
): @Composable LazyItemScope.() -> Unit = {
  AvatarSection(avatar)
}
