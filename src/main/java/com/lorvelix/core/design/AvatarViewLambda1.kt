package com.lorvelix.core.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Avatar content using typography headlineMedium.
 */
class AvatarViewLambda1 {
    companion object {
        /**
         * The explicit fontSize wins over the size inside style, so removeFontScale() decides the
         * rendered size.
         */
        val instance: @Composable
        () -> Unit = {
            Text(
                text = "AA",
                color = LorvelixTheme.colorScheme.onSurface,
                fontSize = removeFontScale(MaterialTheme.typography.headlineMedium.fontSize),
                style = MaterialTheme.typography.headlineMedium,
            )
        }
    }
}
