package com.lorvelix.core.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.lorvelix.core.analytics.PreviewAnalyticsControlID

/**
 * Kept as vals on an object so each lambda is built once and the same instance is reused on every
 * recomposition.
 */
private object LorvelixContentCardLambdas {
  /**
   * Every argument is a fixed sample value and the click handler does nothing, so rendering this
   * preview triggers no action.
   */
  val contentCardPreviewLambda: @Composable () -> Unit = {
    LorvelixContentCard(
      PreviewAnalyticsControlID(null),
      {},
      "The max. width of this header is 540px, and the max. character number is 80.",
      "Source of this card",
      painterResource(R.drawable.sample_pharm_content),
      "10min ago",
      byteArrayOf(),
    )
  }

  /**
   * Mirrors the content card layout: a square image, three text lines, then a footer split into
   * two groups.
   */
  val shimmerCardLambda: @Composable ColumnScope.() -> Unit = {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // 1:1 Image placeholder
      Box(
        // 1:1 Image placeholder
        modifier = Modifier.fillMaxWidth().aspectRatio(1f).shimmerEffect()
      )

      // Texts: Header, Body, and Source.
      Column(
        modifier = Modifier.padding(SpacingSmallest),
        verticalArrangement = Arrangement.spacedBy(SpacingMedium),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        // Widths of 90%, 100% and 80% give the placeholder lines a ragged right edge.
        ShimmerText(
          modifier = Modifier.fillMaxWidth(fraction = .9f),
        )
        ShimmerText(modifier = Modifier.fillMaxWidth())
        ShimmerText(modifier = Modifier.fillMaxWidth(fraction = .8f))
        // Footer row.
        Row(
          modifier = Modifier.fillMaxWidth().padding(top = SpacingMedium),
          horizontalArrangement = Arrangement.SpaceBetween,
          verticalAlignment = Alignment.CenterVertically
        ) {
          // SpaceBetween on the outer row pushes this icon group to the start and the last bar to
          // the end.
          Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(SpacingMedium),
          ) {
            ShimmerIcon(modifier = Modifier.size(dimensionResource(R.dimen.card_icon_size)))
            ShimmerText(modifier = Modifier.widthIn(min = dimensionResource(R.dimen.shimmer_text_width)))
          }
          ShimmerText(modifier = Modifier.widthIn(min = dimensionResource(R.dimen.shimmer_text_width_small)))
        }
      }
    }
  }

  val contentCardWrapperLambda: @Composable () -> Unit = {
    ShimmerContentCard()
  }
}

private object LorvelixDatePickerLambdas {
  /**
   * Seeded from the clock once and then remembered, so the selected date differs between runs.
   */
  val datePickerPreviewLambda: @Composable () -> Unit = {
    LorvelixDatePicker(
      state = rememberDatePickerState(initialSelectedDateMillis = System.currentTimeMillis()),
      onDismiss = {},
      confirmButton = {
        TextButton(onClick = {}) {
          Text(text = "OK")
        }
      },
      dismissButton = {
        TextButton(onClick = {}) {
          Text(text = "Cancel")
        }
      }
    )
  }
}
