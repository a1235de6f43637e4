package com.lorvelix.core.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Same as AvatarViewLambda1 except it uses typography bodySmall for both size and style.
 */
class AvatarViewLambda3 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            Text(
                text = "AA",
                color = LorvelixTheme.colorScheme.onSurface,
                fontSize = removeFontScale(MaterialTheme.typography.bodySmall.fontSize),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
