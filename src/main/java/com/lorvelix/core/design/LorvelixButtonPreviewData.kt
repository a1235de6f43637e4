package com.lorvelix.core.design

import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Compose preview tooling can only render a function whose parameters all have defaults, so
 * enabled = true is what the preview shows.
 */
@Preview
@Composable
fun LorvelixButtonPreviewData(
    enabled: Boolean = true,
) {
    // spacedBy puts spacingLarge between neighbouring buttons only, not before the first or after
    // the last.
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
    ) {
        // LocalContext.current can only be read during composition, so it is captured here for the
        // onClick lambda, which runs outside composition.
        val context = LocalContext.current
        lorvelixButton(
            onClick = {
                Toast.makeText(context, "Button pressed", Toast.LENGTH_SHORT).show()
            },
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            enabled = enabled,
        )
        lorvelixButton(
            onClick = {},
            text = "Outlined Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.OUTLINED,
            enabled = enabled,
        )
        lorvelixButton(
            onClick = {},
            text = "Text Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.TEXT,
            enabled = enabled,
        )
        lorvelixButton(
            onClick = {},
            text = "Tonal Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.TONAL,
            enabled = enabled,
        )
        // No iconAlignment is passed, so this shows the default placement next to the END
        // placement below.
        lorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            enabled = enabled,
            icon = R.drawable.ic_arrow_forward,
        )
        lorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            iconAlignment = LorvelixButtonIconAlignment.END,
            enabled = enabled,
            icon = R.drawable.ic_arrow_forward,
        )
    }
}

/**
 * Every button here passes enabled = true directly instead of the parameter.
 */
@Preview
@Composable
fun LorvelixButtonSizePreviewData(
    enabled: Boolean = true,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
    ) {
        // Each size shows a text button and then an icon button, so their heights can be compared
        // one above the other.
        lorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            size = LorvelixButtonSize.MEDIUM,
            enabled = true,
            icon = R.drawable.ic_arrow_forward,
        )
        lorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
            size = LorvelixButtonSize.MEDIUM,
            enabled = true,
        )
        lorvelixButton(
            onClick = {},
            text = "Filled Button",
            analyticsControlID = PreviewAnalyticsControlID(),
            size = LorvelixButtonSize.SMALL,
            enabled = true,
            icon = R.drawable.ic_arrow_forward,
        )
        lorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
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
    // Read outside the Column here, so the context is captured once for the whole preview before
    // any button is composed.
    val context = LocalContext.current
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLarge),
    ) {
        // Only this first button shows a Toast, so a press can be seen in interactive preview; the
        // others do nothing on click.
        lorvelixIconButton(
            onClick = {
                Toast.makeText(context, "Icon button pressed", Toast.LENGTH_SHORT).show()
            },
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
            enabled = enabled,
        )
        lorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.OUTLINED,
            enabled = enabled,
        )
        lorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.TEXT,
            enabled = enabled,
        )
        // The neutral variants appear only in the icon button preview.
        lorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.TEXT_NEUTRAL,
            enabled = enabled,
        )
        lorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.TONAL,
            enabled = enabled,
        )
        lorvelixIconButton(
            onClick = {},
            contentDescription = "Next",
            icon = R.drawable.ic_arrow_forward,
            analyticsControlID = PreviewAnalyticsControlID(),
            type = LorvelixButtonType.TONAL_NEUTRAL,
            enabled = enabled,
        )
    }
}
