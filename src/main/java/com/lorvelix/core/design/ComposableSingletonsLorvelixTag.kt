@file:JvmName("ComposableSingletonsLorvelixTagSamples")

package com.lorvelix.core.design

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

/**
 * Sample of LorvelixTagHighlight, one item per combination of icon and label, drawn on the theme
 * surface colour with small padding.
 */
val ComposableSingletonsLorvelixTagHighlight = composableLambdaInstance(
  -251712769,
  false,
  @Composable { Column(
  modifier = Modifier
    .background(
      color = MaterialTheme.colorScheme.surface,
      shape = RectangleShape
    )
    .padding(Spacing.spacingSmallest),
  verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
  horizontalAlignment = Alignment.CenterHorizontally
) {
  Text(text = "Highlight", style = MaterialTheme.typography.labelLarge)
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)
  ) {
    // No emphasis is passed here, so a single row covers all three forms.
    LorvelixTagHighlight(icon = R.drawable.ic_home) // icon only
    LorvelixTagHighlight(text = "Tag label") // label only
    LorvelixTagHighlight(icon = R.drawable.ic_home, text = "Tag label") // icon and label
  }
} })

/**
 * Sample of the neutral, primary and error tags. Each group renders one row per LorvelixTagEmphasis
 * value, so a new emphasis adds a row to all three groups.
 */
val ComposableSingletonsLorvelixTagVariants = composableLambdaInstance(
  1829699129,
  false,
  @Composable {
  Column(
    modifier = Modifier
      .background(
        color = MaterialTheme.colorScheme.surface,
        shape = RectangleShape
      )
      .padding(Spacing.spacingSmallest),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Text("Neutral", style = MaterialTheme.typography.labelLarge)
    // values() returns constants in declaration order, which sets the row order; an empty enum
    // would leave only the heading.
    for (emphasis in LorvelixTagEmphasis.values()) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)
      ) {
        LorvelixTagNeutral(icon = R.drawable.ic_home, emphasis = emphasis) // icon only
        LorvelixTagNeutral(text = "Tag label", emphasis = emphasis) // label only
        LorvelixTagNeutral(
          icon = R.drawable.ic_home,
          text = "Tag label",
          emphasis = emphasis
        ) // icon and label
      }
    }

    // This block and the error block repeat the neutral one with only the tag composable changed;
    // keep the three in step.
    Text("Primary", style = MaterialTheme.typography.labelLarge)
    for (emphasis in LorvelixTagEmphasis.values()) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)
      ) {
        LorvelixTagPrimary(icon = R.drawable.ic_home, emphasis = emphasis) // icon only
        LorvelixTagPrimary(text = "Tag label", emphasis = emphasis) // label only
        LorvelixTagPrimary(
          icon = R.drawable.ic_home,
          text = "Tag label",
          emphasis = emphasis
        ) // icon and label
      }
    }

    Text("Error", style = MaterialTheme.typography.labelLarge)
    for (emphasis in LorvelixTagEmphasis.values()) {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.spacingLarge)
      ) {
        LorvelixTagError(icon = R.drawable.ic_home, emphasis = emphasis) // icon only
        LorvelixTagError(text = "Tag label", emphasis = emphasis) // label only
        LorvelixTagError(
          icon = R.drawable.ic_home,
          text = "Tag label",
          emphasis = emphasis
        ) // icon and label
      }
    }
  }
})
