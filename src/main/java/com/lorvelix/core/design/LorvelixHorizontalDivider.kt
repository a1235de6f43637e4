/*
 * Draws a full-width horizontal rule whose thickness comes from the small divider dimension
 * resource and whose color is the theme's outlineVariant, with a light and dark preview.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.PreviewLightDark

@Composable
fun LorvelixHorizontalDivider(modifier: Modifier = Modifier) {
    // The caller's modifier starts the chain, so the thickness, full width and test tag are added
    // after anything the caller sets.
    Divider(
        modifier =
            modifier
                .height(dimensionResource(R.dimen.divider_thickness_small))
                .fillMaxWidth()
                .testTag("HorizontalDivider"),
        color = MaterialTheme.colorScheme.outlineVariant,
    )
}

@Composable
@PreviewLightDark
internal fun LorvelixHorizontalDivider_Preview() {
    LorvelixPreviewSurface { LorvelixHorizontalDivider() }
}
