package com.lorvelix.feature.home

import com.lorvelix.core.data.Card
import com.lorvelix.core.design.PreviewDataGenerated

@PreviewDataGenerated
object HomePreviewData {
    /**
     * Builds 21 cards for indices 0 through 20 inclusive. cardId and cardIndex both equal the
     * index, and every other field is fixed.
     */
    val previewCards: List<Card> =
        (0..20).map { index ->
            Card(
                cardId = index.toLong(),
                title = "Task Card Name $index",
                name = "Task Card Title $index",
                status = "In progress",
                dueDateType = "Due",
                dueDate = "Tomorrow",
                null,
                1,
                cardIndex = index.toLong(),
                cardNumber = "1",
                verb = "One",
                bundleInstanceId = "1",
            )
        }
}
