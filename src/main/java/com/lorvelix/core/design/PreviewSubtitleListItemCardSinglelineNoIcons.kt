/*
 * Previews the clickable subtitle card without a leading icon.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.PreviewAnalyticsControlID

@Preview
@Composable
private fun Preview_SubtitleListItemCard_Singleline_noIcons() {
  LorvelixTheme {
    // Only the leading icon is dropped here, and trailingIcon keeps its true default, so the
    // chevron and the top-aligned text remain.
    LorvelixSubtitleListItemCard(
        title = "This one does not have start icon yet",
        subtitle = "It's still not 2 lines of text.",
        analyticsControlID =
            PreviewAnalyticsControlID("nothing"),
        onClickAction = {},
        icon = null,
    )
  }
}
