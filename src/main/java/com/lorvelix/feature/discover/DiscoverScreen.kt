/*
 * Shows the Discover screen: a nullable DiscoverScreenState is turned into an offline page, an
 * error page, a card list or a loading view. All of these sit inside a Scaffold with a top app
 * bar, a snackbar host and pull-to-refresh. One remembered MutableState<CanScroll> is created at
 * the top and handed to the top bar and to whichever page is shown. In the list case it is also
 * passed to BindTo with the list's LazyListState. The second DiscoverScreen overload picks between
 * three layouts: a card list, an assistant-card list with an inline empty section, or a full-page
 * empty state. onRefresh serves both as the pull-to-refresh callback and as the retry action of
 * the error and empty pages.
 */
package com.lorvelix.feature.discover

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.LorvelixAssistantCard
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.ShimmerContentCard
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.pullrefresh.PullRefreshIndicator
import com.lorvelix.core.design.pullrefresh.pullRefresh
import com.lorvelix.core.design.pullrefresh.rememberPullRefreshState
import com.lorvelix.core.design.SystemOfflinePage
import com.lorvelix.core.design.SystemPage
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.design.LorvelixContentCard
import com.lorvelix.core.design.LorvelixParentTopAppBar
import com.lorvelix.core.design.LorvelixSnackbarHost
import com.lorvelix.feature.assistant.AssistantAnalyticsControlID
import com.lorvelix.feature.discover.DiscoverScreenState.Loading
import com.lorvelix.feature.discover.DiscoverScreenState.Success

/**
 * Discover screen contains assistant card & a list of 'for you' cards.
 */
@Composable
fun DiscoverScreen(
  state: DiscoverScreenState?,
  onCardClick: (ContentCard) -> Unit,
  onRefresh: () -> Unit,
  showLoadingPage: Boolean = false,
  showAssistantCard: Boolean = false,
  onClickAssistantOption: () -> Unit = {},
  snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
  // Remembered once per composition of this screen, so the same state object is shared by the top
  // bar and every page that the when below can switch to.
  val canScroll = remember { mutableStateOf(CanScroll()) }
  // Only Success carries a refresh flag; Offline, Error, Loading and null all give false, so the
  // indicator is never shown as refreshing in those states.
  val showPullToRefresh = if (state is Success) state.showPullToRefresh else false
  // The same flag feeds both this state and PullRefreshIndicator below, so the gesture and the
  // drawn indicator agree; onRefresh runs when the user completes a pull.
  val pullRefreshState = rememberPullRefreshState(
    refreshing = showPullToRefresh,
    onRefresh = onRefresh
  )

  // The Scaffold's content padding is applied to the Box, so every page is laid out below the top
  // app bar.
  Scaffold(
    topBar = {
      LorvelixParentTopAppBar(
        canScroll = canScroll,
        title = stringResource(id = R.string.discover_title)
      )
    },
    snackbarHost = { LorvelixSnackbarHost(snackbarHostState) }
  ) { padding ->
    Box(
      modifier = Modifier
        .padding(padding)
        .testTag("discover_screen")
        .fillMaxSize()
        .pullRefresh(pullRefreshState)
        .background(MaterialTheme.colorScheme.background, RectangleShape),
      contentAlignment = Alignment.TopCenter
    ) {
      // A null state is handled exactly like Loading, so callers can pass null before any state
      // exists.
      when (state) {
        DiscoverScreenState.Offline -> SystemOfflinePage(
          scrollState = canScroll
        )
        // The error page's button reuses onRefresh, so a retry goes through the same path as a
        // pull.
        DiscoverScreenState.Error -> DiscoverScreenErrorState(
          canScroll = canScroll,
          onRetry = onRefresh
        )
        is Success -> DiscoverScreen(
          forYouSectionTitle = stringResource(id = state.forYouSectionTitle),
          educationCards = state.cards,
          canScroll = canScroll,
          onCardClick = onCardClick,
          onRetry = onRefresh,
          showAssistantCard = showAssistantCard,
          onClickAssistantOption = onClickAssistantOption
        )
        // showLoadingPage chooses between two shimmer skeleton cards and a centred spinner; the
        // Loading preview passes true and so shows the skeleton.
        Loading, null -> if (showLoadingPage) {
          DiscoverScreenLoadingState()
        } else {
          LorvelixProgressIndicator(modifier = Modifier.align(Alignment.Center))
        }
      }
      // Declared after the page content inside the Box, so it is drawn on top of whichever page is
      // showing.
      PullRefreshIndicator(
        refreshing = showPullToRefresh,
        state = pullRefreshState,
        modifier = Modifier.align(Alignment.TopCenter)
      )
    }
  }
}

/**
 * Lays out the Success content; forYouSectionTitle arrives already resolved to a String, and
 * onRetry is only used by the full-page empty state.
 */
@Suppress("LongMethod")
@Composable
fun DiscoverScreen(
  forYouSectionTitle: String,
  educationCards: List<ContentCard>,
  canScroll: MutableState<CanScroll>,
  onCardClick: (ContentCard) -> Unit,
  onRetry: () -> Unit,
  showAssistantCard: Boolean,
  onClickAssistantOption: () -> Unit
) {
  // The list state is remembered here and handed to BindTo with canScroll, so the top bar in the
  // outer overload can follow this list's scrolling.
  val lazyListState = rememberLazyListState()
  canScroll.BindTo(lazyListState)

  // The padding given by this Scaffold is applied only in the non-empty branch; the empty branches
  // do not use it.
  Scaffold { padding ->
    if (educationCards.isEmpty()) {
      // The assistant card can still be shown when there are no education cards.
      when (showAssistantCard) {
        // With no cards but the assistant card enabled, a list of three items is built: the
        // assistant card, the section heading and an inline empty-state section.
        true -> LazyColumn(
          modifier = Modifier
            .semantics(mergeDescendants = false) {
              // In this branch educationCards is empty, so the reported rowCount is 0.
              collectionInfo = CollectionInfo(rowCount = educationCards.size, columnCount = 1)
            }
            .padding(horizontal = Spacing.spacingSmallest)
            .testTag("for-you-scroll-view"),
          state = lazyListState,
          verticalArrangement = Arrangement.spacedBy(space = Spacing.spacingMedium),
        ) {
          // These keys are the same as in the non-empty branch below, so each keyed item keeps its
          // identity whichever branch builds it.
          item(key = "assistant-section-header") {
            DiscoverScreenAssistantCard(
              onClickAssistantOption = onClickAssistantOption
            )
          }
          item(key = "for-you-section-header") {
            Text(
              modifier = Modifier
                .padding(vertical = Spacing.spacingLargest)
                .semantics { heading() },
              text = forYouSectionTitle,
              style = MaterialTheme.typography.titleSmall
            )
          }
          // No key is given, so this item is keyed by its position.
          item {
            DiscoverScreenEmptyStateSection()
          }
        }
        // With neither cards nor assistant card, a full-page empty state is shown whose button
        // calls onRetry.
        false -> DiscoverScreenEmptyState(
          canScroll = canScroll,
          onRetry = onRetry
        )
      }
    } else {
      Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        // rowCount counts only content cards, not the assistant card or the heading. For example,
        // two cards give rowCount 2, which matches rowIndex 0 and 1 set on the cards below.
        LazyColumn(
          modifier = Modifier
            .semantics(mergeDescendants = false) {
              collectionInfo = CollectionInfo(rowCount = educationCards.size, columnCount = 1)
            }
            .padding(horizontal = Spacing.spacingSmallest)
            .testTag("for-you-scroll-view"),
          state = lazyListState
        ) {
          // The assistant card is added only when enabled; the section heading is always present.
          if (showAssistantCard) {
            item(key = "assistant-section-header") {
              DiscoverScreenAssistantCard(
                onClickAssistantOption = onClickAssistantOption
              )
            }
          }
          item(key = "for-you-section-header") {
            Text(
              modifier = Modifier
                .padding(top = Spacing.spacingSmallest, bottom = Spacing.spacingMedium)
                .semantics { heading() },
              text = forYouSectionTitle,
              style = MaterialTheme.typography.titleSmall
            )
          }
          // Keys come from card.id, and LazyColumn requires keys to be unique, so two cards with
          // the same id would make composition fail.
          itemsIndexed(
            items = educationCards,
            key = { _, card -> card.id }
          ) { index, card ->
            LorvelixContentCard(
              modifier = Modifier
                .padding(bottom = Spacing.spacingMedium)
                .semantics(mergeDescendants = false) {
                  // index is the card's position within educationCards, not among all list items,
                  // so the header items do not shift it.
                  collectionItemInfo =
                    CollectionItemInfo(
                      rowIndex = index, rowSpan = 1,
                      columnIndex = 0, columnSpan = 1
                    )
                }
                .testTag("${"discover-content-card"}${card.id}"),
              analyticsId = OpenEducationCardAnalyticsControlID(card.id, card.title),
              onClick = {
                onCardClick(card)
              },
              title = card.title,
              sourceName = card.sourceName,
              sourceFaviconPainter = painterResource(R.drawable.placeholder),
              subtitle = card.elapsedTimeString,
              imageData = card.headerImageBytes
            )
          }
        }
      }
    }
  }
}

/**
 * Both list branches use this helper; it always passes the same five prompt strings in a fixed
 * order.
 */
@Composable
private fun DiscoverScreenAssistantCard(onClickAssistantOption: () -> Unit) {
  // The unnamed Modifier is matched by position to the third parameter, so it must stay in that
  // slot after onClick.
  LorvelixAssistantCard(
    analyticsControlID = AssistantAnalyticsControlID.ASSISTANT_BUTTON,
    onClick = onClickAssistantOption,
    Modifier,
    prompts = listOf(
      stringResource(id = R.string.problem),
      stringResource(id = R.string.encounter),
      stringResource(id = R.string.background),
      stringResource(id = R.string.photos),
      stringResource(id = R.string.specifics)
    )
  )
}

/**
 * Full-page empty state whose button triggers onRetry; its testTag matches the inline empty
 * section, but the two never appear together because showAssistantCard selects one of them.
 */
@Composable
fun DiscoverScreenEmptyState(
  canScroll: MutableState<CanScroll>,
  onRetry: () -> Unit
) {
  SystemPage(
    modifier = Modifier.testTag("for-you-empty-state"),
    title = stringResource(R.string.discover_empty_state_title),
    message = stringResource(R.string.discover_empty_state_description),
    buttonLabel = stringResource(R.string.discover_empty_state_button),
    scrollState = canScroll,
    imageRes = R.drawable.healty_habits,
    onButtonClick = onRetry
  )
}

/**
 * Uses the empty state's button label and image but passes no title, message or testTag, so
 * SystemPage's own defaults apply to those.
 */
@Composable
fun DiscoverScreenErrorState(
  canScroll: MutableState<CanScroll>,
  onRetry: () -> Unit
) {
  SystemPage(
    buttonLabel = stringResource(R.string.discover_empty_state_button),
    scrollState = canScroll,
    imageRes = R.drawable.healty_habits,
    onButtonClick = onRetry
  )
}

@Composable
private fun DiscoverScreenLoadingState() {
  // The content lambda ignores the Scaffold's padding and builds the skeleton from a fresh
  // Modifier.
  Scaffold(modifier = Modifier.testTag("loading_state")) {
    Modifier.getPreviewLoadingContent()
  }
}

/** Skeleton content cards in the place of the 'for you' list. */
@Composable
private fun Modifier.getPreviewLoadingContent() = Column(
  modifier = padding(horizontal = Spacing.spacingSmallest),
  verticalArrangement = Arrangement.spacedBy(Spacing.spacingMedium)
) {
  // Two skeleton cards fill the place of the "for you" list while loading.
  repeat(2) { ShimmerContentCard() }
}

/** Empty state section for the 'for you' list. */
@Composable
private fun DiscoverScreenEmptyStateSection() {
  // Used as a list item beneath the assistant card, so it is a Column rather than a full page.
  Column(
    modifier =
    Modifier
      .testTag("for-you-empty-state")
      .padding(bottom = Spacing.spacingMedium),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    Box(
      modifier = Modifier
        .padding(bottom = Spacing.spacingLargest)
        .size(dimensionResource(R.dimen.empty_state_image_size)),
      contentAlignment = Alignment.Center
    ) {
      // A null contentDescription marks the picture as decorative, so accessibility services skip
      // it.
      Image(
        painter = painterResource(R.drawable.healty_habits),
        contentDescription = null
      )
    }
    // Uses the same title and description strings as DiscoverScreenEmptyState, so both empty
    // layouts read the same.
    Text(
      text = stringResource(R.string.discover_empty_state_title),
      color = LorvelixTheme.colorScheme.primary,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.titleSmall
    )
    // The top padding separates the description from the title above it.
    Text(
      modifier = Modifier.padding(top = Spacing.spacingMedium),
      text = stringResource(R.string.discover_empty_state_description),
      color = LorvelixTheme.colorScheme.primary,
      textAlign = TextAlign.Center,
      style = MaterialTheme.typography.bodyLarge
    )
  }
}

// Previews
@Preview(showBackground = true)
@Composable
fun DiscoverScreen_Empty() {
  // An empty card list with the assistant card off reaches the full-page empty state.
  LorvelixPreviewSurface {
    DiscoverScreen(
      state = Success(
        cards = emptyList(),
        showPullToRefresh = false,
        pageTitle = R.string.for_you_section_header,
        forYouSectionTitle = R.string.for_you_section_header
      ),
      onCardClick = {},
      onRefresh = {},
      showAssistantCard = false
    )
  }
}

@Preview(showBackground = true)
@Composable
fun DiscoverScreen_Loading() {
  // Loading with showLoadingPage true shows the skeleton; showAssistantCard has no effect on the
  // loading path.
  LorvelixPreviewSurface {
    DiscoverScreen(
      state = Loading,
      onCardClick = {},
      onRefresh = {},
      showAssistantCard = true,
      showLoadingPage = true
    )
  }
}

@Preview(showBackground = true)
@Composable
fun DiscoverScreen_Preview() {
  // Two cards with empty header byte arrays and no assistant card render the heading followed by
  // two content cards, tagged discover-content-card1 and discover-content-card2.
  LorvelixPreviewSurface {
    DiscoverScreen(
      state = Success(
        cards = listOf(
          ContentCard(
            title = "Noting That Everything Is Not Black And White In Life",
            sourceName = "Example Health Source",
            id = "1",
            action = ContentCardAction.NoOp,
            elapsedTimeString = "5h",
            headerImageBytes = ByteArray(0)
          ),
          ContentCard(
            title = "Develop Gratitude",
            sourceName = "Example Health Source",
            id = "2",
            action = ContentCardAction.NoOp,
            elapsedTimeString = "2 d",
            headerImageBytes = ByteArray(0)
          )
        ),
        showPullToRefresh = false,
        pageTitle = R.string.for_you_section_header,
        forYouSectionTitle = R.string.for_you_section_header
      ),
      onCardClick = {},
      onRefresh = {},
      showAssistantCard = false
    )
  }
}
