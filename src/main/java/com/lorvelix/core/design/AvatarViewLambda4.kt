package com.lorvelix.core.design

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The smaller variant: a 24 dp AvatarView with typography bodySmall text.
 */
class AvatarViewLambda4 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            AvatarView(
                painter = null,
                modifier = Modifier.size(24.dp),
            ) {
                // The explicit fontSize overrides style.fontSize, so removeFontScale() governs
                // the size at 24 dp too.
                Text(
                    text = "AA",
                    color = LorvelixTheme.colorScheme.onSurface,
                    fontSize = removeFontScale(MaterialTheme.typography.bodySmall.fontSize),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}
