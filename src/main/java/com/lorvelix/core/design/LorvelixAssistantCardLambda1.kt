/*
 * Provides a composable that renders a LorvelixAssistantCard with a click handler that does
 * nothing, an analytics ID built from null and the plain Modifier, which adds nothing to the card.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID
import androidx.compose.ui.Modifier

/**
 * Assistant card with five prompts.
 */
class LorvelixAssistantCardLambda1 {
    companion object {
        /**
         * The prompts are fixed English literals rather than string resources, and listOf keeps
         * them in the order shown.
         */
        val instance: @Composable
        () -> Unit = {
            LorvelixAssistantCard(
                analyticsControlID = PreviewAnalyticsControlID(null),
                onClick = {},
                modifier = Modifier,
                prompts = listOf(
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
