/*
 * Provides a composable that draws a 60 dp AvatarView with no painter, with the text "AA" in the
 * theme's onSurface color as its content. ComposableSingletonsAvatarViewKt.avatarViewLambda2 wraps
 * this same instance, so a change here shows wherever that field is used.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AvatarViewLambda2 {
    companion object {
        /**
         * As a val with an initializer in a companion object, the lambda is built once and the
         * same object is returned on every access.
         */
        val instance: @Composable
        () -> Unit = {
            AvatarView(
                painter = null,
                modifier = Modifier.size(60.dp),
            ) {
                // Typography headlineMedium, with fontSize passed through removeFontScale() so it overrides
                // the style's own size.
                Text(
                    text = "AA",
                    color = LorvelixTheme.colorScheme.onSurface,
                    fontSize = removeFontScale(MaterialTheme.typography.headlineMedium.fontSize),
                    style = MaterialTheme.typography.headlineMedium,
                )
            }
        }
    }
}
