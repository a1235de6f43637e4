/*
 * Renders an interactive list item card with a title long enough to wrap, a tinted leading plus
 * icon and Medium-weight colored text, all inside the theme.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import androidx.compose.ui.res.painterResource

@Preview
@Composable
private fun Preview_ListItemCard_Multiline() {
  LorvelixTheme {
    // The title Text sets no line limit, so a long title wraps onto more lines while the trailing
    // chevron stays at the end of the row.
    LorvelixListItemCard(
        title =
            "This is the LorvelixListItemCard with a too long title that it should be rendered on multiple lines for display purposes.",
        analyticsControlID =
            PreviewAnalyticsControlID("nothing"),
        onClickAction = {},
        icon = painterResource(R.drawable.ic_plus),
        iconColor = LorvelixTheme.colorScheme.infoMain,
        textColor = LorvelixTheme.colorScheme.infoOnBackground,
        textWeight = FontWeight.Medium,
    )
  }
}
