/*
 * Provides a composable that renders RefreshableError the same way as RefreshableErrorLambda1, but
 * also passes a background modifier, again with a refresh handler that does nothing.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Variant that paints a white background.
 */
class RefreshableErrorLambda2 {
    companion object {
        /**
         * The color is read from the lorvelixColorWhite resource at composition time, and
         * RectangleShape fills the whole bounds with no rounded corners.
         */
        val instance: @Composable
        () -> Unit = {
            RefreshableError(
                analyticsId = PreviewAnalyticsControlID(null),
                modifier = Modifier.background(
                    color = colorResource(id = R.color.lorvelixColorWhite),
                    shape = RectangleShape,
                ),
                onClickRefresh = {},
            )
        }
    }
}
