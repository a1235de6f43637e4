/*
 * Renders HomeScreen in the IDE preview in three states: a success list of sample cards, empty,
 * and loading. Each preview creates its own SnackbarHostState and passes no-op callbacks, so the
 * screen draws without a view model or navigation.
 */
package com.lorvelix.feature.home

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview

/**
 * Success state with sample cards and the pull-to-refresh indicator off. Callbacks are no-ops because a
 * preview has nowhere to navigate.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
internal fun homeScreenPreview() {
  // remember keeps one SnackbarHostState across recompositions of this preview. HomeScreen
  // requires it even though nothing here shows a snackbar.
  val snackbarHostState = remember { SnackbarHostState() }
  HomeScreen(
    state = HomeScreenState.Success(HomePreviewData.previewCards, showPullToRefresh = false),
    onCardClick = {},
    onRetry = {},
    onRefresh = {},
    onProfileClick = {},
    onUpdateClick = {},
    snackbarHostState = snackbarHostState,
  )
}

/**
 * Previews the empty state, using the same no-op callbacks as the success preview.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
internal fun homeEmptyStatePreview() {
  val snackbarHostState = remember { SnackbarHostState() }
  HomeScreen(
    state = HomeScreenState.Empty,
    onCardClick = {},
    onRetry = {},
    onRefresh = {},
    onProfileClick = {},
    onUpdateClick = {},
    snackbarHostState = snackbarHostState,
  )
}

/**
 * Previews the loading state, with the same no-op callbacks and its own snackbar host.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
internal fun homeLoadingStatePreview() {
  val snackbarHostState = remember { SnackbarHostState() }
  HomeScreen(
    state = HomeScreenState.Loading,
    onCardClick = {},
    onRetry = {},
    onRefresh = {},
    onProfileClick = {},
    onUpdateClick = {},
    snackbarHostState = snackbarHostState,
  )
}
