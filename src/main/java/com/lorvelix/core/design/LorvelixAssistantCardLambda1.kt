package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Card with no heading, because heading is null, and five items.
 */
class LorvelixAssistantCardLambda1 {
    companion object {
        val instance: @Composable
        () -> Unit = {
            assistantCard(
                analyticsControlID = PreviewAnalyticsControlID(null),
                callback = {},
                heading = null,
                items = listOf(
                    "Symptoms",
                    "Treatment",
                    "Resources",
                    "Common terms",
                    "Disease management",
                ),
            )
        }
    }
}
