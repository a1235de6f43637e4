package com.lorvelix.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Retry is a no-op, since a preview has nowhere to go.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
public fun invalidDeepLinkScreenPreview() {
  InvalidDeepLinkScreen(
    onRetry = {}
  )
}
