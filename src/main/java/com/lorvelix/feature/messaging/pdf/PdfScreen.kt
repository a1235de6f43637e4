/*
 * Shows a document viewer screen: a scaffold with a top bar, a bottom action bar and a centre area
 * chosen from the given state. A null or Loading state shows a centred progress indicator on
 * white. Error shows a refreshable error wired to onRetry. Success puts its title in the top bar
 * and hands the document bytes to a content-aware web view. onBack is used both by the top bar
 * action and by the web view, and three private previews render one state each.
 */
package com.lorvelix.feature.messaging.pdf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.protobuf.ByteString
import com.lorvelix.core.analytics.DebugAnalyticsControlID
import com.lorvelix.core.design.CanScroll
import com.lorvelix.core.design.RefreshableError
import com.lorvelix.core.design.LorvelixPreviewSurface
import com.lorvelix.core.design.LorvelixProgressIndicator
import com.lorvelix.core.webview.ContentAwareWebView
import com.lorvelix.core.webview.WebViewLaunchMode
import com.lorvelix.feature.messaging.R
import com.lorvelix.feature.messaging.design.LorvelixAttachmentBottomAppBar
import com.lorvelix.feature.messaging.design.LorvelixAttachmentTopAppBar

/**
 * Renders the attached document screen as a PDF file contained in a web viewer.
 */
@Composable
fun PdfScreen(
    state: PdfScreenState?,
    onBack: () -> Unit,
    onAction: () -> Unit,
    onRetry: () -> Unit,
) {
    // Remembered so the same CanScroll holder lasts across recompositions; it is passed to the top
    // bar as is and not changed in this screen.
    val topAppBarElevation = remember { mutableStateOf(CanScroll()) }

    // The title comes only from a Success state; Loading, Error or null give an empty title
    // through orEmpty.
    Scaffold(
        modifier = Modifier.testTag("pdfScreenView"),
        topBar = {
            val documentTitle = (state as? PdfScreenState.Success)?.documentTitle.orEmpty()
            LorvelixAttachmentTopAppBar(
                canScroll = topAppBarElevation,
                title = documentTitle,
                onActionClick = onBack,
            )
        },
        bottomBar = { LorvelixAttachmentBottomAppBar(onActionClick = onAction) },
        content = { scaffoldPadding ->
            Column(
                modifier = Modifier
                    .padding(scaffoldPadding)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // The when has no else branch, yet it covers every input: null is grouped with
                // Loading, and the sealed class has only Loading, Error and Success.
                when {
                    state == null || state == PdfScreenState.Loading -> {
                        // The white full-size Box lets the indicator be centred in the whole
                        // content area rather than follow the Column's start alignment.
                        Box(
                            modifier = Modifier
                                .background(colorResource(R.color.lorvelixWhite), RectangleShape)
                                .fillMaxSize(),
                        ) {
                            LorvelixProgressIndicator(
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(R.color.primary_variant),
                            )
                        }
                    }

                    // Error is a data object, so this equality check matches the single instance.
                    state == PdfScreenState.Error -> {
                        // Tapping refresh calls onRetry; this screen does not switch to Loading
                        // itself, so the caller must supply the new state.
                        RefreshableError(
                            onClickRefresh = onRetry,
                            analyticsId = DebugAnalyticsControlID,
                            modifier = Modifier
                                .fillMaxSize()
                                .background(colorResource(R.color.lorvelixWhite), RectangleShape)
                                .testTag("pdfScreenError"),
                            textResId = R.string.pdf_screen_error_message,
                        )
                    }

                    // The smart cast to Success gives access to its fields; only the ByteString
                    // copy of the document goes to the web view, and documentByteArray is not read
                    // here.
                    state is PdfScreenState.Success -> {
                        ContentAwareWebView(
                            mode =
                                WebViewLaunchMode.DocumentBytes(state.documentByteString),
                            modifier = Modifier.testTag("pdfScreenContent"),
                            onBack = onBack,
                        )
                    }
                }
            }
        },
    )
}

// region Previews //////////////////////////////////////////////////////////////////////////////////////////////////////
@Preview
@Composable
private fun PdfScreen_Preview_Loading() {
    // Loading preview: shows the progress indicator with an empty title.
    LorvelixPreviewSurface {
        PdfScreen(state = PdfScreenState.Loading, onBack = {}, onAction = {}, onRetry = {})
    }
}

/**
 * Preview displaying the PDF in success mode.
 */
@Preview
@Composable
private fun PdfScreen_Preview_Content() {
    LorvelixPreviewSurface {
        // Success preview with empty bytes, so it shows the title and an empty web view.
        PdfScreen(
            state = PdfScreenState.Success(
                documentTitle = "Sample document",
                documentByteArray = ByteArray(0),
                documentByteString = ByteString.EMPTY,
            ),
            onBack = {},
            onAction = {},
            onRetry = {},
        )
    }
}

@Preview
@Composable
private fun PdfScreen_Preview_Error() {
    // Error preview: shows the refreshable error, whose refresh does nothing here.
    LorvelixPreviewSurface {
        PdfScreen(state = PdfScreenState.Error, onBack = {}, onAction = {}, onRetry = {})
    }
}
// endregion Previews ///////////////////////////////////////////////////////////////////////////////////////////////////
