package com.lorvelix.core.design

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Same text as AvatarViewLambda1, placed inside a 60 dp AvatarView.
 */
class AvatarViewLambda2 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            AvatarView(
                modifier = Modifier.size(60.dp),
            ) {
                // Typography e, with fontSize passed through adjustedFontSize() so it overrides
                // the style's own size.
                Text(
                    text = "AA",
                    color = LorvelixTheme.colorScheme.onSurface,
                    fontSize = MaterialTheme.typography.e.fontSize.adjustedFontSize(),
                    style = MaterialTheme.typography.e,
                )
            }
        }
    }
}
