/*
 * Previews LorvelixTaskCard in its overdue state, with a preview analytics id, only the header
 * text and the "Overdue" label set, no due date or image, and a click action that does nothing.
 */
package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

internal object TaskCardOverdueLambda {
    @Composable
    operator fun invoke() {
        val analyticsId = PreviewAnalyticsControlID(null)
        LorvelixTaskCard(
            analyticsId,
            null,
            "The max. width of this header is 540px, and the max. character number is 80.",
            null,
            null,
            "Overdue",
            null,
            OverdueEmptyAction,
        )
    }
}
