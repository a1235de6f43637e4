/*
 * Renders a single ImageBubble on the theme's surface color, driven by a Coil painter that is
 * forced into the Loading state.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import com.lorvelix.core.design.Spacing

@Composable
private fun ImageBubblePreview() {
    Column(
        modifier = Modifier.background(
            color = MaterialTheme.colorScheme.surface,
            shape = RectangleShape,
        ),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    ) {
        // The transform maps every state Coil reports for the null model to Loading(null), so the
        // bubble stays in its loading look; spacedBy adds no gap with only one child.
        ImageBubble(
            rememberAsyncImagePainter(
                model = null,
                transform = { AsyncImagePainter.State.Loading(null) },
            ),
            null,
        )
    }
}
