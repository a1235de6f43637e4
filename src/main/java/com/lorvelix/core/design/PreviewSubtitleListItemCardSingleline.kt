package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.AnalyticsControlID

/**
 * Shows title, subtitle, leading icon and chevron together in the top-aligned layout.
 */
@Preview
@Composable
private fun Preview_SubtitleListItemCard_Singleline() {
  LorvelixTheme {
    LorvelixSubtitleListItemCard(
        title = "Rendering three Texts",
        subtitle = "It's not 2 lines of text!",
        analyticsControlID =
            AnalyticsControlID(element = "does-not", title = "matter", id = "nothing"),
        onClickAction = {},
        icon = R.drawable.ic_plus.painterResource,
        iconColor = blueBackground,
    )
  }
}
