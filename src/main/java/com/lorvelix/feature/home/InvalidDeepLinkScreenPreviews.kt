package com.lorvelix.feature.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Back press is a no-op, since a preview has nothing to return to.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
public fun invalidDeepLinkScreenPreview() {
  InvalidDeepLinkScreen(
    onBackPressed = {}
  )
}
