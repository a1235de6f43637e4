/*
 * Previews the same styled interactive card as the multiline preview, but with a short title that
 * fits on one line.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import androidx.compose.ui.res.painterResource

@Preview
@Composable
private fun Preview_ListItemCard_Singleline() {
  LorvelixTheme {
    // No trailingText is passed, so only the chevron shows at the end, because trailingIcon
    // defaults to true.
    LorvelixListItemCard(
        title = "This is the LorvelixListItemCard",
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
