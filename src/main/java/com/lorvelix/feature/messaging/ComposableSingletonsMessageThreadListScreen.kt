package com.lorvelix.feature.messaging

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.emptyFlow

/**
 * Each preview passes emptyFlow, so no error refresh event ever reaches the screen. The callbacks
 * do nothing, so taps in a preview have no effect.
 */
val loadingStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            state = MessageThreadListScreenState.Loading,
                            errorRefreshContent = emptyFlow(),
                            onCreateThreadCtaClick = {  },
                            onThreadCtaClick = { _ -> },
                            onLoadErrorResubmitClick = {  }
                        )
                    }

/**
 * The Empty state needs no data, only the same no-op wiring as the other previews.
 */
val emptyStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            state = MessageThreadListScreenState.Empty,
                            errorRefreshContent = emptyFlow(),
                            onCreateThreadCtaClick = {  },
                            onThreadCtaClick = { _ -> },
                            onLoadErrorResubmitClick = {  }
                        )
                    }

/**
 * Two threads give the list more than one row. The representative and organization maps come from
 * the same preview data set as the threads.
 */
val successStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            state = MessageThreadListScreenState.Success(
                                messageThreads = listOf(MessagePreviewData.thread, MessagePreviewData.breadThread),
                                representativesMap = MessagePreviewData.professionalMap,
                                organizationsMap = MessagePreviewData.organizationMap,
                                nextPageToken = ""
                            ),
                            errorRefreshContent = emptyFlow(),
                            onCreateThreadCtaClick = {  },
                            onThreadCtaClick = { _ -> },
                            onLoadErrorResubmitClick = {  }
                        )
                    }

/**
 * The Error state is shown without any refresh events, so only the screen's first error layout is
 * previewed.
 */
val errorStatePreview: @Composable () -> Unit = {
                        MessageThreadListScreen(
                            state = MessageThreadListScreenState.Error,
                            errorRefreshContent = emptyFlow(),
                            onCreateThreadCtaClick = {  },
                            onThreadCtaClick = { _ -> },
                            onLoadErrorResubmitClick = {  }
                        )
                    }
