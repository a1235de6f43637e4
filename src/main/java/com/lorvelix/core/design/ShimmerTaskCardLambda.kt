/*
 * Draws the loading placeholder of a task card as shimmer text bars arranged like the real card.
 * An outer column with a minimum height holds a top block of three full-line bars and a bottom row
 * with two shorter bars.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Placeholder content of a task card while it loads, shown inside a ShimmerCard.
internal object ShimmerTaskCardLambda {
    @Composable
    operator fun invoke(
        it: ColumnScope
    ) {
        // The minimum height comes from card_task_min_height, and SpaceBetween keeps the top block
        // at the top and the bottom row at the bottom whenever the card is taller than its
        // content.
        Column(
            modifier = Modifier.defaultMinSize(minHeight = dimensionResource(R.dimen.card_task_min_height)),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            Column(
                modifier = Modifier.padding(top = Spacing.spacingSmallest, start = Spacing.spacingSmallest, end = Spacing.spacingSmallest),
                verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
            ) {
                // Widths of 0.9, 1 and 0.8 of the available width give the bars a ragged text
                // edge; in 300dp they are 270dp, 300dp and 240dp.
                ShimmerText(Modifier.fillMaxWidth(0.9f))
                ShimmerText(Modifier.fillMaxWidth(1f))
                ShimmerText(Modifier.fillMaxWidth(0.8f))
            }
            // With one child, SpaceBetween places that child at the start, and Bottom aligns it to
            // the row's base.
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom,
            ) {
                Column(
                    modifier = Modifier.padding(top = Spacing.spacingLargest, start = Spacing.spacingSmallest, bottom = Spacing.spacingSmallest),
                    verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
                ) {
                    // minWidth is only a lower bound taken from shimmer_box_min_width, so a bar
                    // can still be wider if ShimmerText asks for more.
                    ShimmerText(Modifier.defaultMinSize(minWidth = dimensionResource(R.dimen.shimmer_box_min_width)))
                    ShimmerText(Modifier.defaultMinSize(minWidth = dimensionResource(R.dimen.shimmer_box_min_width)))
                }
            }
        }
    }
}
