/*
 * Previews the dialog with a null title, so only the body text and both text buttons render.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable

@Composable
internal fun LorvelixDialog_NoTitle_Preview() {
    LorvelixTheme {
        LorvelixDialog(
            analyticsBaseID = "preview",
            title = null,
            text = "Text",
            primaryButtonText = "Confirm",
            secondaryButtonText = "Cancel",
        )
    }
}
