/*
 * Previews the horizontal divider inside a Box with the smallest vertical spacing above and below
 * it.
 */
package com.lorvelix.core.design

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object LorvelixHorizontalDividerPreviews {

  // Displays the LorvelixHorizontalDivider
  internal val dividerPreview: @Composable () -> Unit = {
    Box(modifier = Modifier.padding(vertical = Spacing.spacingSmallest)) {
      // Called with no arguments, so every setting comes from its defaults.
      LorvelixHorizontalDivider()
    }
  }
}
