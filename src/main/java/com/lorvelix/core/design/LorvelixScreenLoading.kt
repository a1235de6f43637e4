package com.lorvelix.core.design

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A default implementation for a loading screen, drawn on a [Surface].
 */
@Composable
public fun LorvelixScreenLoading() {
  // The Surface has no content, so only its color is shown.
  Surface(color = Color.White) {
  }
}
