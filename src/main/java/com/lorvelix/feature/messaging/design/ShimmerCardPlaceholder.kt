/*
 * Builds a shimmering skeleton card that holds the place of a thread card while content loads. A
 * surface-coloured Column with the smallest padding stacks a header row and two text lines, spaced
 * by spacingMedium and centred horizontally. The header row puts a round avatar-sized shimmer and
 * a body-height text shimmer on the left. A label-height text shimmer sits at the far end. The two
 * lines below stand in for the message text, one shorter than the other.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

import com.lorvelix.core.design.ShimmerIcon
import com.lorvelix.core.design.ShimmerText
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.feature.messaging.R

@Composable
internal fun ShimmerCardPlaceholder() {
  return Column(
    modifier =
      Modifier.background(LorvelixTheme.colorScheme.surface, RectangleShape)
        .padding(Spacing.spacingSmallest),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // Filling the width gives the weighted Spacer room to push the last shimmer to the right edge.
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      ShimmerIcon(Modifier.size(dimensionResource(R.dimen.avatarSize)))
      ShimmerText(Modifier.heightIn(min = dimensionResource(R.dimen.heightBodyMedium)))
      // A weight of 1 makes the spacer take all leftover width in the row, so the label shimmer
      // ends up against the trailing edge.
      Spacer(Modifier.weight(1.0F))
      ShimmerText(Modifier.heightIn(min = dimensionResource(R.dimen.heightLabelMedium)))
    }
    // At 0.8 of the width, this line ends short of the full-width line below it.
    ShimmerText(modifier = Modifier.fillMaxWidth(0.8F))
    ShimmerText(modifier = Modifier.fillMaxWidth())
  }
}
