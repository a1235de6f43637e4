/*
 * Three Compose previews render the library's buttons in a vertical column with
 * Spacing.spacingLarge between them. The first shows text buttons in each style, plus a filled
 * button with its icon at the default position and at the end. The second pairs text and icon
 * buttons at medium and small sizes. The third shows icon-only buttons across the style types,
 * including the neutral ones. Every button gets a PreviewAnalyticsControlID built from null, and
 * only the first button of the first and third previews reacts to a click, with a short Toast.
 */
package com.lorvelix.core.design

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * The enabled flag is passed to every button here, so calling this with false draws the same set
 * in its disabled look; the preview renderer uses the default of true.
 */
@Preview
@Composable
fun LorvelixButtonPreviewData(
    enabled: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
    ) {
        // LocalContext.current is a composition local and can only be read in composable scope, so
        // it is read here and captured by the onClick lambda rather than read inside the click
        // handler.
        val context = LocalContext.current
        // No type is passed, so this button uses LorvelixButton's default type and serves as the
        // baseline for the styled variants below.
        LorvelixButton(
            onClick = {
                Toast.makeText(context, "Button pressed", Toast.LENGTH_SHORT).show()
            },
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            enabled = enabled,
        )
        LorvelixButton(
            onClick = {},
            text = "Outlined Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.OUTLINED,
            enabled = enabled,
        )
        LorvelixButton(
            onClick = {},
            text = "Text Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.TEXT,
            enabled = enabled,
        )
        LorvelixButton(
            onClick = {},
            text = "Tonal Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.TONAL,
            enabled = enabled,
        )
        // An icon is given without iconAlignment, so it sits at the default position; the next
        // button differs only by setting END.
        LorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            enabled = enabled,
            icon = R.drawable.ic_arrow_forward,
        )
        LorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            iconAlignment = LorvelixButtonIconAlignment.END,
            enabled = enabled,
            icon = R.drawable.ic_arrow_forward,
        )
    }
}

/**
 * Each size shows a text button directly followed by an icon button of the same size, so their
 * heights can be compared side by side.
 */
@Preview
@Composable
fun LorvelixButtonSizePreviewData(
    enabled: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
    ) {
        LorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            size = LorvelixButtonSize.MEDIUM,
            enabled = true,
            icon = R.drawable.ic_arrow_forward,
        )
        LorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            size = LorvelixButtonSize.MEDIUM,
            enabled = true,
        )
        // Same pair as above at SMALL, giving a direct comparison with the MEDIUM pair.
        LorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(null),
            size = LorvelixButtonSize.SMALL,
            enabled = true,
            icon = R.drawable.ic_arrow_forward,
        )
        LorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            size = LorvelixButtonSize.SMALL,
            enabled = true,
        )
    }
}


@Preview
@Composable
fun LorvelixIconButtonPreviewData(
    enabled: Boolean = true,
) {
    // The context is read before Column here; both placements are in composable scope, so the
    // Toast lambda below can capture it either way.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
    ) {
        // With no visible label, contentDescription is the only text describing the button for
        // accessibility services.
        LorvelixIconButton(
            onClick = {
                Toast.makeText(context, "Icon button pressed", Toast.LENGTH_SHORT).show()
            },
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            enabled = enabled,
        )
        LorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.OUTLINED,
            enabled = enabled,
        )
        LorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.TEXT,
            enabled = enabled,
        )
        // The neutral variants TEXT_NEUTRAL and TONAL_NEUTRAL appear only in this icon-button
        // preview, each placed right after its non-neutral counterpart.
        LorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.TEXT_NEUTRAL,
            enabled = enabled,
        )
        LorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.TONAL,
            enabled = enabled,
        )
        LorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(null),
            type = LorvelixButtonType.TONAL_NEUTRAL,
            enabled = enabled,
        )
    }
}
