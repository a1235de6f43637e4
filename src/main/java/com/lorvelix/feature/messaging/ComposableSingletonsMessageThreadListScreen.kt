/*
 * Provides one preview per MessageThreadListScreenState, covering Loading, Empty, Success and
 * Error. Each preview passes the same inputs apart from the state. emptyFlow completes without
 * emitting, so no snackbar ever appears. Every callback is a no-op lambda, so taps and refresh
 * gestures in the preview do nothing. Only the Success preview carries data, taken from
 * MessagePreviewData, so the other three show the screen's fixed layouts for their states.
 */
package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow

/**
 * Shows the screen while threads are still being fetched; the state carries no data.
 */
val loadingStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            screenState = MessageThreadListScreenState.Loading,
                            snackbarMessages = emptyFlow(),
                            onCreateThread = {  },
                            onThreadClick = { _ -> },
                            onRefresh = {  }
                        )
                    }

/**
 * Shows the screen after a load that found no threads, which is separate from the Error case.
 */
val emptyStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            screenState = MessageThreadListScreenState.Empty,
                            snackbarMessages = emptyFlow(),
                            onCreateThread = {  },
                            onThreadClick = { _ -> },
                            onRefresh = {  }
                        )
                    }

/**
 * Two threads give the list more than one row. The professional and organization maps come from
 * the same preview data set as the threads.
 */
val successStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            screenState = MessageThreadListScreenState.Success(
                                messageThreads = listOf(MessagePreviewData.thread, MessagePreviewData.breadThread),
                                professionalMap = MessagePreviewData.professionalMap,
                                organizationMap = MessagePreviewData.organizationMap,
                            ),
                            snackbarMessages = emptyFlow(),
                            onCreateThread = {  },
                            onThreadClick = { _ -> },
                            onRefresh = {  }
                        )
                    }

/**
 * Shows the failure layout; with onRefresh a no-op, a retry has no effect here.
 */
val errorStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            screenState = MessageThreadListScreenState.Error,
                            snackbarMessages = emptyFlow(),
                            onCreateThread = {  },
                            onThreadClick = { _ -> },
                            onRefresh = {  }
                        )
                    }
