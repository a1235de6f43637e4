/*
 * Previews the clickable subtitle card with a tinted leading icon, a title above a
 * secondary-colored subtitle, and the default chevron.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import androidx.compose.ui.res.painterResource

@Preview
@Composable
private fun Preview_SubtitleListItemCard_Singleline() {
  LorvelixTheme {
    // No textColor is given, so the title falls back to onSurface.
    LorvelixSubtitleListItemCard(
        title = "Rendering three Texts",
        subtitle = "It's not 2 lines of text!",
        analyticsControlID =
            PreviewAnalyticsControlID("nothing"),
        onClickAction = {},
        icon = painterResource(R.drawable.ic_plus),
        iconColor = LorvelixTheme.colorScheme.infoMain,
    )
  }
}
