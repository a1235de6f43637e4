/*
 * Shows a circular progress indicator whose diameter comes from a caller-chosen dimension resource
 * and whose stroke width comes from a fixed shared dimension. The color defaults to the theme's
 * primary color, and a preview renders it in a padded row.
 */
package com.lorvelix.core.design

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.PreviewLightDark

/**
 * Shared progress indicator
 *
 * Shows a circular progress indicator.
 *
 * [modifier] A modifier for this element
 */
@Composable
fun LorvelixProgressIndicator(
    modifier: Modifier = Modifier,
    @DimenRes size: Int = R.dimen.circular_progress_indicator_length,
    color: Color = MaterialTheme.colorScheme.primary,
) {
    // Passing a different @DimenRes id, such as a smaller length, changes only the diameter. The
    // stroke width stays at the shared stroke-width dimension, so a thin ring keeps the same line
    // weight.
    CircularProgressIndicator(
        modifier =
            modifier
                .testTag("LorvelixProgressIndicator")
                .size(dimensionResource(size)),
        color = color,
        strokeWidth = dimensionResource(id = R.dimen.circular_progress_indicator_stroke_width),
    )
}

// ----------------------------------------Previews----------------------------------------

@Composable
@PreviewLightDark
internal fun LorvelixProgressIndicator_Preview() {
    // The preview uses the default size and primary color, centered vertically in a Row with 10 dp
    // of vertical padding.
    LorvelixPreviewSurface {
        Row(
            modifier = Modifier.padding(vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) { LorvelixProgressIndicator() }
    }
}
