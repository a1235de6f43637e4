package com.lorvelix.core.design

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * Covers all three layouts LorvelixTag can pick: icon with text in a Row, text alone in a Box, and
 * icon alone. The long string shows how a text-only tag sizes to its label.
 */
@Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
@Composable
private fun LorvelixTagHighlight_Preview() {
    LorvelixPreviewSurface {
        Column(modifier = Modifier.fillMaxWidth().padding(Spacing.spacingLarge)) {
            LorvelixTagHighlight(
                icon = R.drawable.ic_warning_in_circle_32,
                text = "icon & text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixTagHighlight(
                text = "text long long long text"
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
            LorvelixTagHighlight(
                icon = R.drawable.ic_warning_in_circle_32
            )
            LorvelixSpacer(size = Spacing.spacingLargest)
        }
    }
}
