package com.lorvelix.feature.messaging

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixButton
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixButtonSize
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.SystemOfflinePage
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.showLorvelixSnackbar
import com.lorvelix.core.design.LorvelixParentTopAppBar
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.pullrefresh.PullRefreshIndicator
import com.lorvelix.core.design.pullrefresh.pullRefresh
import com.lorvelix.core.design.pullrefresh.rememberPullRefreshState
import com.lorvelix.feature.messaging.MessageThreadListScreenState.Empty
import com.lorvelix.feature.messaging.MessageThreadListScreenState.Error
import com.lorvelix.feature.messaging.MessageThreadListScreenState.Loading
import com.lorvelix.feature.messaging.MessageThreadListScreenState.Offline
import com.lorvelix.feature.messaging.MessageThreadListScreenState.Success
import com.lorvelix.feature.messaging.data.MessageThread
import com.lorvelix.feature.messaging.data.OrganizationMap
import com.lorvelix.feature.messaging.data.ProfessionalMap
import com.lorvelix.feature.messaging.design.MessageThreadCard
import com.lorvelix.feature.messaging.design.ShimmerCardPlaceholder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Shows the thread list for screenState, and falls back to a spinner or shimmer while screenState
 * is null or Loading. isRefreshing is nullable, and null counts as not refreshing.
 */
@Composable
internal fun MessageThreadListScreen(
    screenState: MessageThreadListScreenState?,
    snackbarMessages: Flow<String>,
    onRefresh: () -> Unit,
    onThreadClick: (MessageThread) -> Unit,
    onCreateThread: () -> Unit,
    seenThreadIdsFlow: Flow<Set<String>> = emptyFlow(),
    showLoadingState: Boolean = false,
    isRefreshing: Boolean? = false,
) {
    val snackbarHostState = remember { SnackbarHostState() }
    val refreshing = isRefreshing ?: false
    val pullRefreshState = rememberPullRefreshState(refreshing, onRefresh)
    // One pageState is shared by the top bar and whichever body is shown, so every state reports
    // its scroll position to the same bar.
    val pageState = remember { mutableStateOf(CanScroll()) }

    // Keyed on Unit, so collection starts once for the screen's lifetime. A different
    // snackbarMessages flow passed on recomposition is not collected.
    LaunchedEffect(Unit) {
        snackbarMessages.collect { message -> showLorvelixSnackbar(snackbarHostState, message) }
    }

    Scaffold(
        topBar = {
            val title = androidx.compose.ui.res.stringResource(R.string.messaging_feature_message_thread_list_title)
            val createThreadAction: (@Composable () -> Unit)? =
                if (screenState is Success || screenState is Empty) {
                    {
                        LorvelixButton(
                            onClick = onCreateThread,
                            text = stringResource(R.string.messaging_feature_create_thread_description),
                            icon = R.drawable.clinical_notes_outlined_24,
                            analyticsControlID = MessagingAnalyticsControlID.CREATE_THREAD,
                            modifier = Modifier.testTag("create_thread_button"),
                            type = LorvelixButtonType.TEXT_NEUTRAL,
                            size = LorvelixButtonSize.MEDIUM,
                        )
                    }
                } else {
                    null
                }
            LorvelixParentTopAppBar(
                canScroll = pageState,
                title = title,
                actions = createThreadAction,
            )
        },
        snackbarHost = { LorvelixSnackbarHost(snackbarHostState) },
    ) { padding ->
        Box(
            modifier =
                Modifier
                    .padding(padding)
                    .testTag("message_thread_list_screen")
                    .background(MaterialTheme.colorScheme.background, RectangleShape)
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopCenter,
        ) {
            // A null state is treated exactly like Loading.
            when (screenState) {
                // showLoadingState picks shimmer cards that mirror the list layout; otherwise a
                // centred spinner is shown.
                null, Loading ->
                    if (showLoadingState) {
                        MessageThreadListLoadingState()
                    } else {
                        LorvelixProgressIndicator(Modifier.align(Alignment.Center))
                    }
                is Success ->
                    MessageThreadList(
                        threads = screenState.messageThreads,
                        seenThreadIdsFlow = seenThreadIdsFlow,
                        professionals = screenState.professionalMap,
                        organizations = screenState.organizationMap,
                        onThreadClick = onThreadClick,
                        pageState = pageState,
                        scrollKey = screenState.autoScrollKey,
                    )
                is Empty -> MessageThreadListEmptyState(pageState, onCreateThread)
                is Error -> MessageThreadListErrorState(pageState, onRefresh)
                is Offline -> SystemOfflinePage(scrollState = pageState)
            }

            // Drawn after the content, so it sits on top of whichever state the Box shows.
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

@Composable
private fun MessageThreadList(
    threads: List<MessageThread>,
    seenThreadIdsFlow: Flow<Set<String>>,
    professionals: ProfessionalMap,
    organizations: OrganizationMap,
    onThreadClick: (MessageThread) -> Unit,
    pageState: MutableState<CanScroll>,
    scrollKey: String,
) {
    val listState = rememberLazyListState()
    pageState.BindTo(listState)
    // Until the flow first emits, the seen set is empty, so every thread briefly shows as unread.
    val seenThreadIds by seenThreadIdsFlow.collectAsStateWithLifecycle(emptySet())
    LazyColumn(
        modifier =
            Modifier
                .testTag("message_thread_list")
                .fillMaxSize()
                .padding(horizontal = Spacing.spacingSmallest),
        state = listState,
        contentPadding = PaddingValues(vertical = Spacing.spacingSmallest),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    ) {
        // Keying by thread id keeps each card's state with its thread when the list reorders. Ids
        // must be unique, because LazyColumn throws on duplicate keys.
        items(threads, key = { it.id }) { thread ->
            val organizationName = organizations[thread.organizationId]?.displayName ?: ""
            val professionalName =
                thread.lastMessage.let { message ->
                    if (message.isFromProfessional()) {
                        professionals[message.senderId]!!.name
                    } else {
                        // Messages not from a professional are labelled with the localized "you"
                        // string rather than a sender name.
                        stringResource(R.string.messaging_feature_you)
                    }
                }
            MessageThreadCard(
                organizationName = organizationName,
                updateTime = thread.lastMessage.updateTime,
                title = thread.title,
                lastMessageSender = professionalName,
                lastMessagePayload = thread.lastMessage.payload,
                hasUnreadMessages = !seenThreadIds.contains(thread.id),
                onClick = { onThreadClick(thread) },
                modifier = Modifier.testTag("message_thread_card"),
            )
        }
    }

    // Runs on first composition and again each time scrollKey changes. It scrolls back to the
    // first item only when the list is not already at the top, so a new key with the list at rest
    // does nothing.
    LaunchedEffect(scrollKey) {
        if (listState.canScrollBackward) {
            listState.animateScrollToItem(0)
        }
    }
}

@Composable
private fun MessageThreadListEmptyState(
    pageState: MutableState<CanScroll>,
    onCreateThread: () -> Unit,
) {
    SystemPage(
        modifier = Modifier.testTag("message_thread_list_empty_state"),
        title = stringResource(R.string.messaging_feature_message_thread_list_empty_title),
        message = stringResource(R.string.messaging_feature_message_thread_list_empty_text),
        buttonLabel = stringResource(R.string.messaging_feature_create_thread_button),
        scrollState = pageState,
        imageRes = R.drawable.system_page_no_messages,
        onButtonClick = onCreateThread,
    )
}

@Composable
private fun MessageThreadListErrorState(
    pageState: MutableState<CanScroll>,
    onRetry: () -> Unit,
) {
    SystemPage(
        modifier = Modifier.testTag("message_thread_list_error_state"),
        title = stringResource(R.string.messaging_feature_message_thread_list_error_title),
        message = stringResource(R.string.messaging_feature_message_thread_list_error_text),
        buttonLabel = stringResource(R.string.outbox_failure_retry),
        scrollState = pageState,
        imageRes = R.drawable.report_outlined_24,
        onButtonClick = onRetry,
    )
}

@Composable
private fun MessageThreadListLoadingState() {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.spacingSmallest)
                .testTag("message_thread_list_loading_state"),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
    ) {
        // Always four placeholders, whatever the real thread count turns out to be.
        repeat(4) { ShimmerCardPlaceholder() }
    }
}

@Preview
@Composable
private fun MessageThreadListScreenEmpty_Preview() {
    // Previews pass only the required arguments, so the seen flow is empty and every previewed
    // thread shows as unread.
    LorvelixTheme { emptyStatePreview() }
}

@Preview
@Composable
private fun MessageThreadListScreenError_Preview() {
    LorvelixTheme { errorStatePreview() }
}

@Preview
@Composable
private fun MessageThreadListScreenLoading_Preview() {
    LorvelixTheme { loadingStatePreview() }
}

@Preview
@Composable
private fun MessageThreadListScreen_Preview() {
    LorvelixTheme { successStatePreview() }
}
