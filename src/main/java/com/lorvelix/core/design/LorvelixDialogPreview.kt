/*
 * Previews the dialog with every optional part filled in: the heading title, body text, and
 * confirm and cancel buttons.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable

@Composable
internal fun LorvelixDialog_Preview() {
    LorvelixTheme {
        LorvelixDialog(
            analyticsBaseID = "preview",
            title = "Title",
            text = "Text",
            primaryButtonText = "Confirm",
            secondaryButtonText = "Cancel",
        )
    }
}
