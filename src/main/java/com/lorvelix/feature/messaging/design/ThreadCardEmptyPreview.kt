/*
 * Previews the shimmer card placeholder on its own, with no data.
 */
package com.lorvelix.feature.messaging.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun threadCardEmptyPreview() {
  ShimmerCardPlaceholder()
}
