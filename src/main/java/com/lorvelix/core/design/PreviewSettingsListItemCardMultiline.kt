/*
 * Previews the settings toggle card, driven by local state, with no loading indicator and no test
 * tag.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.PreviewAnalyticsControlID

@Preview
@Composable
private fun Preview_SettingsListItemCard_MultiLine() {
  LorvelixTheme {
    // Writing the new value back here is what flips the switch, since checked only reads this
    // state.
    var remoteLogging by remember { mutableStateOf(true) }

    LorvelixSettingsListItemCard(
        title = "Opt me Back In",
        analyticsControlID =
            PreviewAnalyticsControlID("nothing"),
        checked = remoteLogging,
        showLoading = false,
        onCheckChange = { remoteLogging = it },
    )
  }
}
