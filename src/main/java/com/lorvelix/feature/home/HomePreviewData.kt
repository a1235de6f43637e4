package com.lorvelix.feature.home

import com.lorvelix.core.data.Card
import com.lorvelix.core.design.PreviewDataGenerated

@PreviewDataGenerated
object HomePreviewData {
    /**
     * Builds 21 cards for indices 0 through 20 inclusive. databaseId and bundleId both equal the
     * index, and every other field is fixed.
     */
    val previewCards: List<Card> =
        (0..20).map { index ->
            Card(
                databaseId = index.toLong(),
                title = "Task Card Name $index",
                name = "Task Card Title $index",
                statusText = "In progress",
                dueDateTitle = "Due",
                dueDateTime = "Tomorrow",
                overdueText = null,
                illustrationType = 1,
                bundleId = index.toLong(),
                bundlePlanId = "1",
                bundlePlanName = "One",
                taskCardAnalyticsId = "1",
            )
        }
}
