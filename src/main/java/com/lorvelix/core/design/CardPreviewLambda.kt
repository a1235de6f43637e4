/*
 * get returns one shared composable that renders LorvelixCard with a PreviewAnalyticsControlID
 * built from null, a no-op click and CardTextLambda's padded text.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

private val instance: @Composable () -> Unit = {
    LorvelixCard(
        analyticsControlID = PreviewAnalyticsControlID(null),
        onClick = CardEmptyLambda.instance,
        content = CardTextLambda.get(),
    )
}

internal object CardPreviewLambda {
    fun get() = instance
}
