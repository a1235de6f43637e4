package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * Checks that a title too long for one line wraps onto several lines next to the icon. The chevron
 * stays at the end edge.
 */
@Preview
@Composable
private fun Preview_ListItemCard_Multiline() {
  LorvelixTheme {
    // The click action does nothing, so the preview only shows layout.
    LorvelixListItemCard(
        title =
            "This is the LorvelixListItemCard with a too long title that it should be rendered on multiple lines for display purposes.",
        analyticsControlID =
            AnalyticsControlID(element = "does-not", title = "matter", id = "nothing"),
        onClickAction = {},
        icon = R.drawable.ic_plus.painterResource,
        iconColor = blueBackground,
        textColor = blueDockButton,
        textWeight = FontWeight.Medium,
    )
  }
}
