package com.lorvelix.feature.home

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

/**
 * Success state with sample cards, online, and no update prompt. Callbacks are no-ops because a
 * preview has nowhere to navigate.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
internal fun homeScreenPreview() {
  // remember keeps one SnackbarHostState across recompositions, so a snackbar being shown is not
  // lost on redraw.
  val snackbarHostState = remember { SnackbarHostState() }
  HomeScreen(
    homeScreenState = HomeScreenState.Success(HomePreviewData.previewCards, isOffline = false),
    onRequestLogin = {},
    onAboutButtonClicked = {},
    onResourceButtonClicked = {},
    onPrivacyPracticesButtonClicked = {},
    onHelpSupportButtonClicked = {},
    snackbarHostState = snackbarHostState,
    updatePrompt = null,
    hasOpenedAppStores = false
  )
}

/**
 * Same arguments as the success preview, so only the empty state differs.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
internal fun homeEmptyStatePreview() {
  val snackbarHostState = remember { SnackbarHostState() }
  HomeScreen(
    homeScreenState = HomeScreenState.Empty,
    onRequestLogin = {},
    onAboutButtonClicked = {},
    onResourceButtonClicked = {},
    onPrivacyPracticesButtonClicked = {},
    onHelpSupportButtonClicked = {},
    snackbarHostState = snackbarHostState,
    updatePrompt = null,
    hasOpenedAppStores = false
  )
}

/**
 * Loading state, with all other arguments matching the other previews.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
internal fun homeLoadingStatePreview() {
  val snackbarHostState = remember { SnackbarHostState() }
  HomeScreen(
    homeScreenState = HomeScreenState.Loading,
    onRequestLogin = {},
    onAboutButtonClicked = {},
    onResourceButtonClicked = {},
    onPrivacyPracticesButtonClicked = {},
    onHelpSupportButtonClicked = {},
    snackbarHostState = snackbarHostState,
    updatePrompt = null,
    hasOpenedAppStores = false
  )
}
