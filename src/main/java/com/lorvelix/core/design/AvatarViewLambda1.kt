package com.lorvelix.core.design

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Avatar content using typography e.
 */
class AvatarViewLambda1 {
    companion object {
        /**
         * The explicit fontSize wins over the size inside style, so adjustedFontSize() decides the
         * rendered size.
         */
        val instance: @Composable
        () -> Unit = {
            Text(
                text = "AA",
                color = LorvelixTheme.colorScheme.onSurface,
                fontSize = MaterialTheme.typography.e.fontSize.adjustedFontSize(),
                style = MaterialTheme.typography.e,
            )
        }
    }
}
