package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * Single-line title with custom icon color, text color and Medium weight. Compare it with the
 * multiline preview.
 */
@Preview
@Composable
private fun Preview_ListItemCard_Singleline() {
  LorvelixTheme {
    LorvelixListItemCard(
        title = "This is the LorvelixListItemCard",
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
