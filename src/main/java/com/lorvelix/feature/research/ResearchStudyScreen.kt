/*
 * Renders a research study screen: a scaffold whose top app bar and body share one scroll holder,
 * with the body chosen by the screen state. On success it shows one card per consent document
 * followed by the study's questions text; on error it shows an error page; while loading, or
 * before any state exists, it shows shimmer placeholders. ResearchStudyScreen creates the holder
 * once and hands it to both the app bar and whichever body is shown. Taps on a card are passed
 * upward as the document title and record id.
 */
package com.lorvelix.feature.research

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.ShimmerText
import com.lorvelix.core.design.Spacing
import com.lorvelix.core.design.LorvelixSubtitleListItemCard
import com.lorvelix.core.design.LorvelixTheme
import com.lorvelix.core.design.LorvelixChildTopAppBar
import com.lorvelix.core.design.BindTo
import com.lorvelix.core.design.dimensionResource
import com.lorvelix.core.design.SystemPage
import raldano.app.bff.api.v1.UserProfileServiceOuterClass

/**
 * Placeholder layout of three shimmer blocks in a scrollable column. It takes no scroll holder, so
 * the app bar's holder is not bound while this shows.
 */
@Composable
internal fun ResearchStudyDetailsLoadingScreen() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Spacing.spacingSmallest)
            .testTag("loading_screen"),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLargest),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Fixed-size block, with width and height both taken from dimension resources.
        ShimmerText(
            modifier = Modifier.size(
                dimensionResource(R.dimen.shimmer_text_width),
                dimensionResource(R.dimen.subheading_height),
            ),
        )
        ShimmerText(
            modifier = Modifier.fillMaxWidth(),
        )
        // Only a minimum height is set here, so the block can grow taller but never shrinks below
        // the image wrapper height.
        ShimmerText(
            modifier = Modifier.heightIn(min = dimensionResource(R.dimen.image_wrapper_height)),
        )
    }
}

/**
 * Success body: a lazy list of document cards, then the questions text as the final item.
 */
@Composable
internal fun ResearchStudyDetailsScreen(
    documents: List<UserProfileServiceOuterClass.ConsentDocument>,
    questionsContent: String,
    onDocumentClick: (String, String) -> Unit,
    scrollableAppbarState: MutableState<CanScroll>,
) {
    // The remembered list state survives recomposition. The same instance must be both bound to
    // the shared holder and passed to the LazyColumn below; otherwise the holder would follow a
    // list that is not on screen.
    val lazyListState = rememberLazyListState()
    scrollableAppbarState.BindTo(lazyListState)
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Spacing.spacingSmallest)
            .testTag("documents_lazy_column"),
        state = lazyListState,
        contentPadding = PaddingValues(vertical = Spacing.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(Spacing.spacingLargest),
    ) {
        // This leading spacer stacks with the content padding and the item spacing. The first card
        // therefore sits spacingMedium + spacingSmallest + spacingLargest below the top of the
        // list.
        item {
            Spacer(modifier = Modifier.height(Spacing.spacingSmallest))
        }
        // One card per document, keyed by position because no key is given. An empty list leaves
        // only the spacer and the questions text. The click lambda passes the title first and the
        // record id second, matching the caller's (documentTitle, documentId) order.
        items(documents) { document ->
            LorvelixSubtitleListItemCard(
                title = document.title,
                subtitle = document.lastUpdatedText,
                analyticsControlID =
                    ConsentCardAnalyticsControlID(
                        recordId = document.recordId,
                        localizedTitle = document.title,
                    ),
                onClickAction = { onDocumentClick(document.title, document.recordId) },
                icon = painterResource(R.drawable.clinical_notes_outlined_24),
                trailingText = document.versionsCountText,
            )
        }
        // Always the last item, even with no documents. An empty string still takes up a slot and
        // its spacing.
        item {
            Text(
                text = questionsContent,
                style = MaterialTheme.typography.bodyLarge,
                modifier = Modifier.testTag("questions_content"),
            )
        }
    }
}

/**
 * Public entry point. A null state is treated the same as loading, so callers can pass null before
 * their first emission.
 */
@Composable
fun ResearchStudyScreen(
    title: String,
    screenState: ResearchStudyScreenState?,
    onBack: () -> Unit,
    onDocumentClick: (documentTitle: String, documentId: String) -> Unit,
) {
    // Remembered so the same holder persists across recompositions. The app bar reads it, and the
    // success and error bodies receive it.
    val scrollableAppbarState = remember { mutableStateOf(CanScroll()) }
    Scaffold(
        topBar = {
            LorvelixChildTopAppBar(
                canScroll = scrollableAppbarState,
                title = title,
                onBack = onBack,
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .testTag("research_study_screen"),
        ) {
            // Null falls into the loading branch together with Loading. Any other state subtype
            // reaches the empty else branch and renders nothing inside the padded box.
            when (screenState) {
                is ResearchStudyScreenState.Success -> {
                    // The page's consent documents and questions content are unpacked from the
                    // success state and passed through unchanged.
                    ResearchStudyDetailsScreen(
                        screenState.researchStudyPage.consentDocumentsList,
                        screenState.researchStudyPage.questionsContent,
                        onDocumentClick = onDocumentClick,
                        scrollableAppbarState = scrollableAppbarState,
                    )
                }
                is ResearchStudyScreenState.Error -> {
                    // The error page also receives the shared holder, so the app bar can follow
                    // this page's scrolling.
                    SystemPage(
                        imageRes = R.drawable.error_state,
                        scrollState = scrollableAppbarState,
                    )
                }
                is ResearchStudyScreenState.Loading, null -> {
                    // Reached for both Loading and null. The shimmer column does not bind the app
                    // bar holder.
                    ResearchStudyDetailsLoadingScreen()
                }
                else -> {}
            }
        }
    }
}

/**
 * Design-time preview inside the app theme, driving the real screen with a Success state. It uses
 * no-op back and click callbacks.
 */
@Preview(showBackground = true)
@Composable
fun ResearchStudyScreen_Preview() {
    LorvelixTheme {
        // Three sample documents and multi-line questions text are built through the protobuf
        // builders. The preview therefore exercises the same field accessors as live data.
        ResearchStudyScreen(
            title = "Research study",
            onBack = {},
            screenState =
                ResearchStudyScreenState.Success(
                    UserProfileServiceOuterClass.ResearchStudyPage.newBuilder()
                        .addConsentDocuments(
                            UserProfileServiceOuterClass.ConsentDocument
                                .newBuilder()
                                .setTitle("Privacy policy")
                                .setLastUpdatedText("Published on 10 March 2023")
                                .setVersionsCountText("2 versions")
                                .build(),
                        )
                        .addConsentDocuments(
                            UserProfileServiceOuterClass.ConsentDocument
                                .newBuilder()
                                .setTitle("Terms of use")
                                .setLastUpdatedText("Published on 10 March 2023")
                                .setVersionsCountText("2 versions")
                                .build(),
                        )
                        .addConsentDocuments(
                            UserProfileServiceOuterClass.ConsentDocument
                                .newBuilder()
                                .setTitle("Questions about this study?")
                                .setLastUpdatedText("Published on 10 March 2023")
                                .setVersionsCountText("2 versions")
                                .build(),
                        )
                        .setQuestionsContent(
                            "Do You Have Questions About This Study?\n" +
                                "If at any time you have any questions, concerns or complaints about the research, " +
                                "you can discuss them with the research team.\n" +
                                "Do You Have Questions About Your Rights as a Research Participant?\n" +
                                "Please contact your trained research team.",
                        )
                        .build(),
                ),
            onDocumentClick = { _, _ -> },
        )
    }
}
