/*
 * Provides a composable that renders RefreshableError with its default modifier, a
 * PreviewAnalyticsControlID built from null and a refresh handler that does nothing.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

class RefreshableErrorLambda1 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            RefreshableError(
                analyticsId = PreviewAnalyticsControlID(null),
                onClickRefresh = {},
            )
        }
    }
}
