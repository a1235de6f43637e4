/*
 * Provides a composable that renders a LorvelixButton labelled with the fav_add_new string, with a
 * click handler that does nothing and a PreviewAnalyticsControlID built from null.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

class ButtonsLambda1 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            LorvelixButton(
                analyticsControlID = PreviewAnalyticsControlID(null),
                onClick = {},
                text = stringResource(R.string.fav_add_new),
            )
        }
    }
}
