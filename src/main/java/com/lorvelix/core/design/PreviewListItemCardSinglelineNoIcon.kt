/*
 * Previews the interactive card with default colors and weight and no leading icon.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.PreviewAnalyticsControlID

@Preview
@Composable
private fun Preview_ListItemCard_Singleline_noIcon() {
  LorvelixTheme {
    // With icon null the title starts at the row's edge, while the chevron still shows.
    LorvelixListItemCard(
        title = "This one does not have start icon yet",
        analyticsControlID =
            PreviewAnalyticsControlID("nothing"),
        onClickAction = {},
        icon = null,
    )
  }
}
