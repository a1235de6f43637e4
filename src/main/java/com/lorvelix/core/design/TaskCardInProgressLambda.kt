package com.lorvelix.core.design

import androidx.compose.runtime.Composable
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

internal object TaskCardInProgressLambda {
    @Composable
    operator fun invoke() {
        val analyticsId = PreviewAnalyticsControlID(null)
        // Positional arguments follow LorvelixTaskCard's parameter order; the overdue slot is null
        // while due date and image are set.
        LorvelixTaskCard(
            analyticsId,
            "In progress",
            "The max. width of this header is 540px, and the max. character number is 80.",
            "Due Date",
            "Tomorrow",
            null,
            R.drawable.lorvelix_cardio_request,
            InProgressEmptyAction,
        )
    }
}
