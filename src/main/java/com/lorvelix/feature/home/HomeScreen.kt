/*
 * Renders the home screen: a scaffold with a top app bar, a snackbar host, and a body chosen by
 * the HomeScreenState variant. HomeScreen creates one MutableState<CanScroll> and passes it both
 * to the top app bar and to whichever body is shown, so the bar and the content share one scroll
 * holder. A pull-to-refresh modifier wraps the body in every state, and its indicator is drawn
 * over all of them. The indicator only reports refreshing for a Success state whose
 * showPullToRefresh flag is set. Success shows a lazy list of task cards with accessibility
 * collection semantics, while the other states show system pages, an offline page or a loading
 * view.
 */
package com.lorvelix.feature.home

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource as androidStringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.analytics.DebugAnalyticsControlID
import com.lorvelix.core.data.Card
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixButtonSize
import com.lorvelix.core.design.LorvelixButtonType
import com.lorvelix.core.design.LorvelixIconButton
import com.lorvelix.core.design.LorvelixParentTopAppBar
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.core.design.LorvelixTaskCard
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.ShimmerTaskCard
import com.lorvelix.core.design.SystemOfflinePage
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.stringResource
import com.lorvelix.core.design.pullrefresh.PullRefreshIndicator
import com.lorvelix.core.design.pullrefresh.pullRefresh
import com.lorvelix.core.design.pullrefresh.rememberPullRefreshState

/**
 * A null state is treated exactly like Loading. When showLoadingSpinner is true, the loading
 * branch shows shimmer placeholder cards; otherwise it shows a centered progress indicator.
 * Leaving onBackClick null hides the back button.
 */
@Composable
fun HomeScreen(
  state: HomeScreenState?,
  onCardClick: ((card: Card) -> Unit),
  onRetry: () -> Unit,
  onRefresh: () -> Unit,
  onProfileClick: () -> Unit,
  onUpdateClick: () -> Unit,
  snackbarHostState: SnackbarHostState,
  onBackClick: (() -> Unit)? = null,
  showLoadingSpinner: Boolean = false,
) {
  // Scroll state shared between the top app bar and the page content
  val canScroll = remember { mutableStateOf(CanScroll()) }

  // Pull to refresh
  val showPullIndicator = state is HomeScreenState.Success && state.showPullToRefresh
  // Only a Success state with showPullToRefresh set yields refreshing = true. For example,
  // Loading, Error, or Success with the flag false all give false. The same value drives the
  // indicator below, so the two stay in step.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = showPullIndicator,
    onRefresh = onRefresh,
  )

  Scaffold(
    topBar = {
      LorvelixParentTopAppBar(
        canScroll = canScroll,
        title = androidStringResource(R.string.home_title),
        actions = {
          Row {
            // The back button exists only when a back callback is supplied, and it is given an
            // empty content description.
            onBackClick?.let {
              LorvelixIconButton(
                analyticsControlID = DebugAnalyticsControlID,
                type = LorvelixButtonType.TEXT_NEUTRAL,
                size = LorvelixButtonSize.MEDIUM,
                onClick = it,
                contentDescription = "",
                icon = R.drawable.ic_arrow_back,
              )
            }
            // The profile button is always shown. Its test tag lets UI tests find it whichever
            // body state is active.
            LorvelixIconButton(
              analyticsControlID = NavigateToProfileAnalyticsControlID,
              modifier = Modifier.testTag("ProfileButton"),
              onClick = onProfileClick,
              contentDescription = androidStringResource(R.string.home_profile_button_content_description),
              icon = R.drawable.ic_person,
              type = LorvelixButtonType.TEXT_NEUTRAL,
              size = LorvelixButtonSize.MEDIUM,
            )
          }
        },
      )
    },
    snackbarHost = { LorvelixSnackbarHost(snackbarHostState) },
  ) { paddingValues ->
    Box(
      modifier = Modifier
        .padding(paddingValues)
        .fillMaxSize()
        .testTag("HomeScreen")
        .background(MaterialTheme.colorScheme.background, RectangleShape)
        .pullRefresh(pullRefreshState),
      contentAlignment = Alignment.TopCenter,

    ) {
      // Each branch except Loading and null receives the same canScroll holder that the top app
      // bar uses. Empty and Error both call onRetry.
      when (state) {
        null, HomeScreenState.Loading -> {
          if (showLoadingSpinner) {
            HomeScreenLoadingState()
          } else {
            LorvelixProgressIndicator(modifier = Modifier.align(Alignment.Center))
          }
        }

        is HomeScreenState.Empty -> HomeScreenEmptyState(onRetry = onRetry, canScroll = canScroll)
        is HomeScreenState.Success -> HomeScreenFeedList(state.cards, onCardClick, canScroll)
        is HomeScreenState.Offline -> SystemOfflinePage(scrollState = canScroll)
        is HomeScreenState.Error -> HomeScreenError(onRetry = onRetry, canScroll = canScroll)
        is HomeScreenState.UpdateApp -> HomeScreenUpdateApp(onUpdateClick = onUpdateClick, canScroll = canScroll)
      }
      // The indicator is declared after the state content, so the Box draws it above that content,
      // aligned to the top centre.
      PullRefreshIndicator(
        refreshing = showPullIndicator,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter),
      )
    }
  }
}

/**
 * Only the shared scroll holder, an image and the retry callback are passed here. No title,
 * message or button label is given, unlike the update and empty pages.
 */
@Composable
private fun HomeScreenError(
  onRetry: () -> Unit,
  canScroll: MutableState<CanScroll>,
) {
  SystemPage(scrollState = canScroll, imageRes = R.drawable.error_state, onButtonClick = onRetry)
}

/**
 * Shows the update-app page, whose button calls onUpdateClick and not onRetry.
 */
@Composable
private fun HomeScreenUpdateApp(
  onUpdateClick: () -> Unit,
  canScroll: MutableState<CanScroll>,
) {
  SystemPage(
    modifier = Modifier.testTag("UpdateAppView"),
    title = stringResource(R.string.home_update_app_error),
    message = stringResource(R.string.home_update_app_error_description),
    buttonLabel = stringResource(R.string.home_update_app_error_action),
    scrollState = canScroll,
    imageRes = R.drawable.error_state,
    onButtonClick = onUpdateClick,
  )
}

/**
 * The empty-state page uses its own illustration and strings, and its button triggers the same
 * onRetry as the error page.
 */
@Composable
private fun HomeScreenEmptyState(
  onRetry: () -> Unit,
  canScroll: MutableState<CanScroll>,
) {
  SystemPage(
    modifier = Modifier.testTag("EmptyStateView"),
    title = stringResource(R.string.home_empty_state_title),
    message = stringResource(R.string.home_empty_state_description),
    buttonLabel = stringResource(R.string.home_empty_state_button),
    scrollState = canScroll,
    imageRes = R.drawable.empty_state,
    onButtonClick = onRetry,
  )
}

/**
 * Shows one task card per entry in cards, in list order.
 */
@Composable
private fun HomeScreenFeedList(
  cards: List<Card>,
  onCardClick: (Card) -> Unit,
  canScroll: MutableState<CanScroll>,
) {
  val lazyListState = rememberLazyListState()
  // This list's scroll state is passed to the shared canScroll holder that the top app bar also
  // receives, so it must run after the list state is remembered.
  canScroll.BindTo(lazyListState)

  LazyColumn(
    modifier = Modifier
      .fillMaxSize()
      .semantics(mergeDescendants = false) {
        // Tells accessibility services the list is a one-column table. For example, 5 cards are
        // reported as 5 rows by 1 column.
        collectionInfo = CollectionInfo(
          rowCount = cards.size,
          columnCount = 1,
        )
      }
      .testTag("FeedList"),
    state = lazyListState,
    contentPadding = PaddingValues(Spacing.spacingSmallest),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
  ) {
    // databaseId is the item key, so ids must be unique within cards, because LazyColumn rejects
    // duplicate keys. idx is the item's position and feeds the row index below.
    itemsIndexed(cards, key = { _, card -> card.databaseId }) { idx, card ->
      // Header illustration by card type, with a dark theme variant
      val iconId = when (card.illustrationType) {
        // Only types 1 to 3 have headers. Any other value leaves iconId null, so the card is built
        // with no header image.
        1 -> if (isSystemInDarkTheme()) R.drawable.clock_task_card_header_dark else R.drawable.clock_task_card_header
        2 -> if (isSystemInDarkTheme()) R.drawable.calendar_task_card_header_dark else R.drawable.calendar_task_card_header
        3 -> if (isSystemInDarkTheme()) R.drawable.case_task_card_header_dark else R.drawable.case_task_card_header
        else -> null
      }
      // The analytics id for the card combines the card's bundle plan id and name with its own
      // analytics id and title.
      LorvelixTaskCard(
        id = NavigateToBundleAnalyticsControlID(
          bundleAnalyticsID = card.bundlePlanId,
          bundleAnalyticsTitle = card.bundlePlanName,
          taskCardAnalyticsID = card.taskCardAnalyticsId,
          taskCardTitle = card.title,
        ),
        status = card.statusText,
        title = card.title,
        dueDateTitle = card.dueDateTitle,
        dueDateTime = card.dueDateTime,
        overdueText = card.overdueText,
        iconRes = iconId,
        modifier = Modifier
          .testTag("FeedCard")
          .semantics(mergeDescendants = false) {
            // rowIndex is the item's position, which matches the rowCount declared on the list.
            // For example, the third card reports row 2 in column 0.
            collectionItemInfo = CollectionItemInfo(
              rowIndex = idx,
              rowSpan = 1,
              columnIndex = 0,
              columnSpan = 1,
            )
          },
        onClick = { onCardClick(card) },
      )
    }
  }
}

@Composable
private fun HomeScreenLoadingState() {
  // The placeholder column scrolls on its own scroll state, separate from the shared canScroll
  // holder.
  Column(
    modifier = Modifier
      .verticalScroll(rememberScrollState())
      .padding(Spacing.spacingSmallest)
      .fillMaxSize()
      .testTag("LoadingState"),
    verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium),
  ) {
    // The range 0..1 is inclusive, so exactly two shimmer cards are shown.
    for (i in 0..1) {
      ShimmerTaskCard()
    }
  }
}

@Preview
@Composable
private fun HomeScreen_Preview() {
  LorvelixTheme {
    // showLoadingSpinner keeps its default of false, so this preview shows the centered progress
    // indicator rather than the shimmer cards.
    HomeScreen(
      state = HomeScreenState.Loading,
      onCardClick = {},
      onRetry = {},
      onRefresh = {},
      onProfileClick = {},
      onUpdateClick = {},
      snackbarHostState = remember { SnackbarHostState() },
    )
  }
}

@Preview
@Composable
private fun HomeScreenEmptyState_Preview() {
  LorvelixTheme {
    // The preview creates a fresh CanScroll holder, because no top app bar is present to share one
    // with.
    HomeScreenEmptyState(
      onRetry = {},
      canScroll = remember { mutableStateOf(CanScroll()) },
    )
  }
}

@Preview
@Composable
private fun HomeScreenLoadingState_Preview() {
  LorvelixTheme {
    // Previews the two shimmer placeholder cards directly, without the scaffold or top app bar.
    HomeScreenLoadingState()
  }
}
